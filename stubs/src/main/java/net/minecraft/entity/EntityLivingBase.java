// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    /**
     * Plain field here; Minecraft reads max health from attributes.
     */
    public float maxHealth = 20;
    public EntityLivingBase lastAttacker;
    private float health = 20;

    public EntityLivingBase(World world) { super(world); }

    public float func_110143_aJ() { return health; }

    public float func_110138_aP() { return maxHealth; }

    public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, maxHealth)); }

    public EntityLivingBase func_94060_bK() { return lastAttacker; }
}
