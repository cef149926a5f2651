// Stand-in for Minecraft's WeightedSpawnerEntity.
package net.minecraft.util;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;

public class WeightedSpawnerEntity {
    private final int weight;
    private final NBTTagCompound entity;

    public WeightedSpawnerEntity(int weight, NBTTagCompound entity) {
        this.weight = weight;
        this.entity = entity;
    }

    public NBTTagCompound func_185278_a() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Entity", entity);
        nbt.func_74782_a("Weight", new NBTTagInt(weight));
        return nbt;
    }
}
