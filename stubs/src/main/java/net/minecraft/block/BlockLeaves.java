// Stand-in for Minecraft's BlockLeaves.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;

public class BlockLeaves extends Block {
    public static final IProperty<Boolean> field_176237_a = new IProperty<Boolean>() { };

    public BlockLeaves() { defaultState = defaultState.func_177226_a(field_176237_a, true); }
}
