// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
    private final EntityPlayer player;
    /**
     * Forge keeps the target only on StartTracking and StopTracking.
     */
    private final Entity target;

    PlayerEvent(EntityPlayer player, Entity target) {
        this.player = player;
        this.target = target;
    }

    public EntityPlayer getEntityPlayer() { return player; }

    public Entity getTarget() { return target; }

    public static class StartTracking extends PlayerEvent {
        public StartTracking(EntityPlayer player, Entity target) { super(player, target); }
    }

    public static class StopTracking extends PlayerEvent {
        public StopTracking(EntityPlayer player, Entity target) { super(player, target); }
    }
}
