// Stand-in for Minecraft's Chunk.
package net.minecraft.world.chunk;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Chunk {
    public final World world;
    /**
     * Insertion-ordered; Minecraft's chunk uses an unordered HashMap.
     */
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();

    public Chunk(World world) { this.world = world; }

    public Map<BlockPos, TileEntity> func_177434_r() { return tileEntities; }
}
