// Stand-in for Minecraft's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public static final DamageSource field_76370_b = new DamageSource("inFire");

    public final String field_76373_n;
    public Entity entity;

    public DamageSource(String type) { field_76373_n = type; }

    /**
     * Minecraft returns an EntityDamageSource here; this stub sets a public field.
     */
    public static DamageSource func_76365_a(EntityPlayer player) {
        DamageSource source = new DamageSource("player");
        source.entity = player;
        return source;
    }
}
