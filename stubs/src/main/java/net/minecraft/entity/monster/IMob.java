// Stand-in for Minecraft's IMob.
package net.minecraft.entity.monster;

public interface IMob {
}
