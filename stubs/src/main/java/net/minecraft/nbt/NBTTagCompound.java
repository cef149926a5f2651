// Stand-in for Minecraft's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new HashMap<>();

    public byte func_74732_a() { return 10; }

    public NBTBase func_74781_a(String key) { return tags.get(key); }

    public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }

    public void func_74778_a(String key, String value) { tags.put(key, new NBTTagString(value)); }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).value : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        boolean ofType = tag instanceof NBTTagList && ((NBTTagList) tag).entries.stream().allMatch(entry -> entry.func_74732_a() == type);
        return ofType ? (NBTTagList) tag : new NBTTagList();
    }
}
