// Stand-in for Lost Cities' LostCityEvent.
package mcjty.lostcities.api;

import net.minecraftforge.fml.common.eventhandler.Event;

public class LostCityEvent extends Event {
    private final int chunkX;
    private final int chunkZ;

    public LostCityEvent(int chunkX, int chunkZ) {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public int getChunkX() { return chunkX; }

    public int getChunkZ() { return chunkZ; }

    public static class PreExplosionEvent extends LostCityEvent {
        public PreExplosionEvent(int chunkX, int chunkZ) { super(chunkX, chunkZ); }
    }
}
