// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ObjectIntIdentityMap;

public class Block {
    public static final ObjectIntIdentityMap<IBlockState> field_176229_d = new ObjectIntIdentityMap<>();
    private static final IProperty<Integer> META = new IProperty<Integer>() { };

    protected IBlockState defaultState = new IBlockState(this);

    public IBlockState func_176223_P() { return defaultState; }

    /**
     * Stores meta in the state; Minecraft's Block ignores meta and returns the default state.
     */
    public IBlockState func_176203_a(int meta) { return defaultState.func_177226_a(META, meta); }
}
