// Stand-in for Forge's ChunkEvent.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ChunkEvent extends Event {
    private final Chunk chunk;

    public ChunkEvent(Chunk chunk) { this.chunk = chunk; }

    public Chunk getChunk() { return chunk; }

    public World getWorld() { return chunk.world; }

    public static class Load extends ChunkEvent {
        public Load(Chunk chunk) { super(chunk); }
    }
}
