// Stand-in for Forge's LivingSpawnEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingSpawnEvent extends LivingEvent {
    public LivingSpawnEvent(EntityLivingBase entity) { super(entity); }

    public static class CheckSpawn extends LivingSpawnEvent {
        public CheckSpawn(EntityLivingBase entity) { super(entity); }
    }

    public static class AllowDespawn extends LivingSpawnEvent {
        public AllowDespawn(EntityLivingBase entity) { super(entity); }
    }
}
