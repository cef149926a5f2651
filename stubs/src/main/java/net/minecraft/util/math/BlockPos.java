// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(Entity entity) { this((int) Math.floor(entity.field_70165_t), (int) Math.floor(entity.field_70163_u), (int) Math.floor(entity.field_70161_v)); }

    public int func_177958_n() { return x; }

    public int func_177952_p() { return z; }

    public boolean equals(Object o) { return o instanceof BlockPos && o.toString().equals(toString()); }

    public int hashCode() { return (x * 31 + y) * 31 + z; }

    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
