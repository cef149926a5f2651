// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    final List<NBTBase> entries = new ArrayList<>();

    public byte func_74732_a() { return 9; }

    public int func_74745_c() { return entries.size(); }

    public NBTBase func_179238_g(int index) { return entries.get(index); }

    public NBTBase func_74744_a(int index) { return entries.remove(index); }

    /**
     * Takes mixed types; Minecraft drops tags of another type.
     */
    public void func_74742_a(NBTBase tag) { entries.add(tag); }
}
