// Stand-in for Minecraft's MobSpawnerBaseLogic.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class MobSpawnerBaseLogic {
    private NBTBase spawnData = new NBTTagCompound();
    private final List<NBTBase> potentials = new ArrayList<>();

    /**
     * Writes no delay or range keys and an empty list when there are no potentials; Minecraft
     * lists the spawn data in that case.
     */
    public NBTTagCompound func_189530_b(NBTTagCompound nbt) {
        nbt.func_74782_a("SpawnData", spawnData);
        NBTTagList list = new NBTTagList();
        potentials.forEach(list::func_74742_a);
        nbt.func_74782_a("SpawnPotentials", list);
        return nbt;
    }

    public void func_98270_a(NBTTagCompound nbt) {
        // Spawn data of any other type than a compound is not read.
        if (nbt.func_74781_a("SpawnData") instanceof NBTTagCompound) {
            spawnData = nbt.func_74781_a("SpawnData");
        }
        NBTTagList list = nbt.func_150295_c("SpawnPotentials", 10);
        potentials.clear();
        for (int i = 0; i < list.func_74745_c(); i++) {
            potentials.add(list.func_179238_g(i));
        }
    }
}
