// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity {
    private static int nextId;

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public boolean dead;
    public boolean nameAlwaysShown;
    private final Set<String> tags = new HashSet<>();
    private final int id = nextId++;
    private String customName = "";

    public Entity(World world) { field_70170_p = world; }

    public Set<String> func_184216_O() { return tags; }

    public int func_145782_y() { return id; }

    public void func_96094_a(String name) { customName = name; }

    public boolean func_145818_k_() { return !customName.isEmpty(); }

    public String func_70005_c_() { return func_145818_k_() ? customName : getClass().getSimpleName().replace("Entity", ""); }

    public ITextComponent func_145748_c_() { return this::func_70005_c_; }

    public void func_174805_g(boolean alwaysShown) { nameAlwaysShown = alwaysShown; }

    public BlockPos func_180425_c() { return new BlockPos(this); }

    /**
     * Always null here, while Minecraft returns the server of the entity's world.
     */
    public MinecraftServer func_184102_h() { return null; }

    public void func_70106_y() { dead = true; }
}
