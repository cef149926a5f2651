// Stand-in for Minecraft's ObjectIntIdentityMap.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class ObjectIntIdentityMap<T> {
    private final Map<T, Integer> ids = new HashMap<>();

    /**
     * Unknown objects get fresh ids here, whereas Minecraft returns -1.
     */
    public int func_148747_b(T object) { return ids.computeIfAbsent(object, key -> ids.size()); }
}
