// Stand-in for Minecraft's BossInfoServer.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class BossInfoServer extends BossInfo {
    private final Set<EntityPlayerMP> players = new LinkedHashSet<>();

    public BossInfoServer(ITextComponent name, Color color, Overlay overlay) { super(name, color, overlay); }

    /**
     * Records the bar in the player's bossBars instead of sending Minecraft's add packet.
     */
    public void func_186760_a(EntityPlayerMP player) {
        players.add(player);
        player.bossBars.add(this);
    }

    public void func_186761_b(EntityPlayerMP player) {
        players.remove(player);
        player.bossBars.remove(this);
    }

    public Collection<EntityPlayerMP> func_186757_c() { return new ArrayList<>(players); }
}
