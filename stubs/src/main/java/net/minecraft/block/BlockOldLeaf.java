// Stand-in for Minecraft's BlockOldLeaf.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;

public class BlockOldLeaf extends BlockLeaves {
    public static final IProperty<BlockPlanks.EnumType> field_176239_P = new IProperty<BlockPlanks.EnumType>() { };

    public BlockOldLeaf() { defaultState = defaultState.func_177226_a(field_176239_P, BlockPlanks.EnumType.OAK); }
}
