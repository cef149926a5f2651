// Stand-in for Biomes O' Plenty's BlockBOPLeaves.
package biomesoplenty.common.block;

import net.minecraft.block.BlockLeaves;

public class BlockBOPLeaves extends BlockLeaves {
}
