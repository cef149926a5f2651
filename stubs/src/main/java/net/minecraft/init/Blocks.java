// Stand-in for Minecraft's Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOldLeaf;

public class Blocks {
    public static final Block field_150362_t = new BlockOldLeaf();
}
