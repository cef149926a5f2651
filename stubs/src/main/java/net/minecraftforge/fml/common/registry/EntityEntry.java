// Stand-in for Forge's EntityEntry.
package net.minecraftforge.fml.common.registry;

import java.util.function.Function;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEntry {
    final Class<? extends Entity> entityClass;
    private final ResourceLocation name;
    private final Function<World, Entity> factory;

    EntityEntry(Class<? extends Entity> entityClass, String name, Function<World, Entity> factory) {
        this.entityClass = entityClass;
        this.name = new ResourceLocation(name);
        this.factory = factory;
    }

    public ResourceLocation getRegistryName() { return name; }

    public Entity newInstance(World world) { return factory.apply(world); }
}
