// Stand-in for Biomes O' Plenty's BOPBlocks.
package biomesoplenty.api.block;

import biomesoplenty.common.block.BlockBOPLeaves;
import net.minecraft.block.Block;

public class BOPBlocks {
    public static Block leaves_1 = new BlockBOPLeaves();
}
