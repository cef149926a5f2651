// Stand-in for Minecraft's IBlockState.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public final class IBlockState {
    private final Block block;
    private final Map<IProperty<?>, Object> values = new HashMap<>();

    public IBlockState(Block block) { this.block = block; }

    /**
     * Makes a new value-equal state for any property; Minecraft reuses prebuilt states and rejects
     * undeclared properties.
     */
    public <T> IBlockState func_177226_a(IProperty<T> property, T value) {
        IBlockState state = new IBlockState(block);
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }

    public boolean equals(Object o) { return o instanceof IBlockState && ((IBlockState) o).block == block && ((IBlockState) o).values.equals(values); }

    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
