// Stand-in for Forge's EntityRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.Arrays;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;

public class EntityRegistry {
    public static final List<EntityEntry> ENTRIES = Arrays.asList(
            new EntityEntry(EntityZombie.class, "minecraft:zombie", EntityZombie::new), new EntityEntry(EntitySkeleton.class, "minecraft:skeleton", EntitySkeleton::new));

    public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
        return ENTRIES.stream().filter(entry -> entry.entityClass == entityClass).findFirst().orElse(null);
    }
}
