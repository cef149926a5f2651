// Stand-in for Minecraft's EntityXPOrb.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public final int value;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        this.value = value;
    }

    /**
     * Minecraft instead picks fixed orb sizes, the largest 2477.
     */
    public static int func_70527_a(int total) { return Math.max(1, Math.min(total, 1000)); } // orbs of up to 1000
}
