// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> entities = new ArrayList<>();
    /**
     * Particles and events are logged here as text; Minecraft's World passes them to listeners.
     */
    public final List<String> effects = new ArrayList<>();

    public World(int dimension, boolean remote) {
        field_73011_w = new WorldProvider(dimension);
        field_72995_K = remote;
    }

    public void func_72838_d(Entity entity) { entities.add(entity); }

    public void func_72900_e(Entity entity) { entities.remove(entity); }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        effects.add(type + " at " + x + " " + y + " " + z);
    }

    public void func_175669_a(int soundId, BlockPos pos, int data) { effects.add("sound " + soundId + " at " + pos); }
}
