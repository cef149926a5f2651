// Stand-in for Minecraft's EntityPlayerMP.
package net.minecraft.entity.player;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    /**
     * Stub-only; Minecraft's BossInfoServer tracks viewers instead.
     */
    public final Set<BossInfoServer> bossBars = new HashSet<>();

    public EntityPlayerMP(World world, String name) { super(world, name); }
}
