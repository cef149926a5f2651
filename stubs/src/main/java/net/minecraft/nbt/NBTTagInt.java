// Stand-in for Minecraft's NBTTagInt.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase {
    public final int value;

    public NBTTagInt(int value) { this.value = value; }

    public byte func_74732_a() { return 3; }
}
