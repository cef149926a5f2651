// Stand-in for Minecraft's MobSpawnerBaseLogic.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class MobSpawnerBaseLogic {
    private String spawnId = "";
    private final List<NBTBase> potentials = new ArrayList<>();

    public NBTTagCompound func_189530_b(NBTTagCompound nbt) {
        NBTTagCompound spawnData = new NBTTagCompound();
        spawnData.func_74778_a("id", spawnId);
        nbt.func_74782_a("SpawnData", spawnData);
        NBTTagList list = new NBTTagList();
        potentials.forEach(list::func_74742_a);
        nbt.func_74782_a("SpawnPotentials", list);
        return nbt;
    }

    public void func_98270_a(NBTTagCompound nbt) {
        NBTBase spawnData = nbt.func_74781_a("SpawnData");
        spawnId = spawnData instanceof NBTTagString ? ((NBTTagString) spawnData).value : nbt.func_74775_l("SpawnData").func_74779_i("id");
        NBTTagList list = nbt.func_150295_c("SpawnPotentials", 10);
        potentials.clear();
        for (int i = 0; i < list.func_74745_c(); i++) {
            potentials.add(list.func_179238_g(i));
        }
    }

    public Entity getSpawnerEntity() {
        return EntityRegistry.ENTRIES.stream().filter(entry -> entry.getRegistryName().toString().equals(spawnId))
                .findFirst().map(entry -> entry.newInstance(null)).orElse(null);
    }
}
