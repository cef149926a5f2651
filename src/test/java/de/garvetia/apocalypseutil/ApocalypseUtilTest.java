/*
 * Tests the ApocalypseUtil mod through the Forge event bus. load runs the mod's pre-init and
 * post-init handlers once, then each test builds stub entities, players, worlds or spawners, posts
 * the events the mod reacts to, and asserts on the state left behind. Entities made by at start at
 * x 100, y 64, z 200, the point that the movement and explosion checks measure from. post returns
 * true when a handler cancelled the event. The class itself subscribes, so deaths collects every
 * LivingDeathEvent posted.
 */
package de.garvetia.apocalypseutil;

import static org.junit.Assert.*;

import biomesoplenty.api.block.BOPBlocks;
import example.ModHost;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import mcjty.lostcities.api.LostCityEvent;
import mcjty.lostcities.dimensions.world.lost.cityassets.AssetRegistries;
import mcjty.lostcities.dimensions.world.lost.cityassets.Condition;
import mcjty.lostcities.dimensions.world.terraingen.LostCitiesTerrainGenerator;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.DamageSource;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.command.SelectorHandler;
import net.minecraftforge.common.command.SelectorHandlerManager;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class ApocalypseUtilTest {
    /**
     * Static because the bus calls the static onDeath; only the boss XP test clears it.
     */
    private static final List<LivingDeathEvent> deaths = new ArrayList<>();
    /**
     * New for each test, since JUnit makes one instance per test method; the chunk-load test
     * treats this as the world whose spawners get converted.
     */
    private final World world = new World(0, false);

    @BeforeClass
    public static void load() throws ReflectiveOperationException {
        ModHost.load(ApocalypseUtil.class);
        // Registering the class rather than an instance subscribes its static methods, which is
        // why onDeath is static.
        MinecraftForge.EVENT_BUS.register(ApocalypseUtilTest.class);
    }

    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        deaths.add(event);
    }

    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Tags such as boss or secondboss are how the tests mark bosses; the entity is returned so
     * calls can be nested.
     */
    private <T extends EntityLivingBase> T at(T entity, String... tags) {
        entity.field_70165_t = 100;
        entity.field_70163_u = 64;
        entity.field_70161_v = 200;
        entity.func_184216_O().addAll(Arrays.asList(tags));
        world.func_72838_d(entity);
        return entity;
    }

    private static Object field(Class<?> owner, String name, Object target) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void postInitReplacesEasyAndHardMobsOnly() throws ReflectiveOperationException {
        // The TreeMap sorts by name so toString has a fixed order; each selector entry prints as
        // factor=value.
        Map<String, Object> selectors = new TreeMap<>();
        for (Condition condition : AssetRegistries.CONDITIONS.getIterable()) {
            selectors.put(condition.getName(), field(Condition.class, "valueSelector", condition));
        }
        // Expects easymobs set to zombie and husk and hardmobs set to fallenknight, each at factor
        // 1.0, with villagers holding only the villager.
        assertEquals("{easymobs=[1.0=minecraft:zombie, 1.0=minecraft:husk], hardmobs=[1.0=enderzoo:fallenknight], "
                + "villagers=[1.0=minecraft:villager]}", selectors.toString());
    }

    /**
     * Forces field_176237_a to false, which BlockLeaves sets true by default, so each expected
     * slot value is the id of a state with it false.
     */
    private static int id(IBlockState state) {
        return Block.field_176229_d.func_148747_b(state.func_177226_a(BlockLeaves.field_176237_a, false));
    }

    @Test
    public void postInitFillsRandomLeafsWithSpruceOakAndBopLeaves() throws ReflectiveOperationException {
        char[] leafs = (char[]) field(LostCitiesTerrainGenerator.class, "randomLeafs", null);
        IBlockState leaf = Blocks.field_150362_t.func_176223_P();
        int spruce = id(leaf.func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.SPRUCE));
        int oak = id(leaf.func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.OAK));
        int bop = id(BOPBlocks.leaves_1.func_176203_a(9));
        // Requires distinct ids and 128 slots, so the slot check below cannot pass because two
        // kinds share an id.
        assertTrue(spruce != oak && oak != bop && bop != spruce && leafs.length == 128);
        for (int i = 0; i < leafs.length; i++) {
            // Slots 0 to 19 expect spruce, 20 to 39 oak, and the rest the BOP leaf; for example,
            // slot 40 expects the BOP id.
            assertEquals("slot " + i, i < 20 ? spruce : i < 40 ? oak : bop, leafs[i]);
        }
    }

    @Test
    public void spawnNamesBossesAndHealsThemToMax() {
        List<EntityZombie> zombies = Arrays.asList(at(new EntityZombie(world), "boss"), at(new EntityZombie(world), "boss"), at(new EntityZombie(world)));
        zombies.get(1).func_96094_a("Grim");
        String spawned = "";
        for (EntityZombie zombie : zombies) {
            // Health 5 of the default max 20, so a boss healed to max reads 20.0 while the plain
            // zombie stays at 5.0.
            zombie.func_70606_j(5);
            post(new LivingSpawnEvent.CheckSpawn(zombie));
            spawned += zombie.func_145818_k_() + " " + zombie.func_70005_c_() + " " + zombie.nameAlwaysShown + " " + zombie.func_110143_aJ() + ", ";
        }
        // An unnamed boss is expected to get the custom name Zombie and a named one to keep Grim;
        // the plain zombie stays unnamed.
        assertEquals("true Zombie true 20.0, true Grim true 20.0, false Zombie false 5.0, ", spawned);
    }

    @Test
    public void bossesMayNotDespawn() {
        LivingSpawnEvent.AllowDespawn boss = new LivingSpawnEvent.AllowDespawn(at(new EntityZombie(world), "boss"));
        LivingSpawnEvent.AllowDespawn plain = new LivingSpawnEvent.AllowDespawn(at(new EntityZombie(world)));
        post(boss);
        post(plain);
        assertEquals("DENY DEFAULT", boss.getResult() + " " + plain.getResult());
    }

    @Test
    public void trackingPlayersSeeTheBossBarFilledByHealth() {
        EntityLivingBase boss = at(new EntityZombie(world), "boss");
        boss.maxHealth = 60;
        // 30 of a 60 maximum, so the fill expected after the update below is 30 / 60 = 0.5.
        boss.func_70606_j(30);
        EntityPlayerMP player = new EntityPlayerMP(world, "steve");
        post(new PlayerEvent.StartTracking(player, boss));
        BossInfoServer bar = player.bossBars.iterator().next();
        assertEquals("Zombie GREEN PROGRESS true true", bar.name.func_150260_c() + " " + bar.color + " " + bar.overlay + " " + bar.darkenSky + " " + bar.endMusic);
        post(new LivingUpdateEvent(boss));
        assertEquals(0.5f, bar.percent, 0);
        post(new PlayerEvent.StopTracking(player, boss));
        // Tracking a plain zombie after untracking must add nothing, which shows both that the bar
        // was removed and that non-bosses get none.
        post(new PlayerEvent.StartTracking(player, at(new EntityZombie(world))));
        assertTrue(player.bossBars.isEmpty());
    }

    private int xp() {
        // Sums every orb's value, so the check sees the total however it was split into orbs.
        return world.entities.stream().filter(EntityXPOrb.class::isInstance).mapToInt(orb -> ((EntityXPOrb) orb).value).sum();
    }

    @Test
    public void bossAtZeroHealthExplodesGivesXpByTagAndAttackerAndDies() {
        EntityZombie boss = at(new EntityZombie(world), "boss");
        List<EntityPlayerMP> players = Arrays.asList(new EntityPlayerMP(world, "steve"), new EntityPlayerMP(world, "alex"));
        for (EntityPlayerMP player : players) {
            post(new PlayerEvent.StartTracking(player, boss));
        }
        // Only steve is the attacker, yet both tracking players are expected as death sources
        // below.
        boss.lastAttacker = players.get(0);
        boss.func_70606_j(0);
        // Drops deaths left by earlier tests so the count below covers only this boss.
        deaths.clear();
        post(new LivingUpdateEvent(boss));

        assertTrue(world.effects.size() == 10 && world.effects.contains("sound 1023 at (100, 64, 200)"));
        for (int i = 0; i < 9; i++) {
            // Nine explosions in a 3 by 3 grid 4 blocks apart, centred on the boss and 2 blocks
            // above it; for i = 5, x = 96 + 1 * 4 = 100 and z = 196 + 2 * 4 = 204.
            assertTrue(world.effects.contains("EXPLOSION_HUGE at " + (96.0 + i / 3 * 4) + " 66.0 " + (196.0 + i % 3 * 4)));
        }
        assertEquals(12000, xp());
        assertTrue(boss.dead && !world.entities.contains(boss));
        // One death per tracking player, each naming that player as the source entity.
        assertEquals(2, deaths.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(players.get(i).bossBars.isEmpty());
            assertSame(boss, deaths.get(i).getEntityLiving());
            assertSame(players.get(i), deaths.get(i).getSource().entity);
        }

        EntityZombie second = at(new EntityZombie(world), "boss", "secondboss");
        second.lastAttacker = players.get(1);
        EntityZombie slain = at(new EntityZombie(world), "boss");
        slain.lastAttacker = new EntitySkeleton(world);
        for (EntityZombie dying : Arrays.asList(second, slain)) {
            dying.func_70606_j(0);
            post(new LivingUpdateEvent(dying));
        }
        // The player-killed secondboss and the skeleton-slain boss add 500 between them; how the
        // 500 splits is not checked.
        assertEquals(12500, xp());
    }

    @Test
    public void bossDeathDropsItsBar() {
        EntityZombie boss = at(new EntityZombie(world), "boss");
        EntityPlayerMP player = new EntityPlayerMP(world, "steve");
        post(new PlayerEvent.StartTracking(player, boss));
        BossInfoServer first = player.bossBars.iterator().next();
        post(new LivingDeathEvent(boss, new DamageSource("generic")));
        assertTrue(player.bossBars.isEmpty());
        post(new PlayerEvent.StartTracking(player, boss));
        // Tracking again after death must build a new bar rather than reuse the old one.
        assertNotSame(first, player.bossBars.iterator().next());
    }

    @Test
    public void explosionsAreBlockedAroundSpawnOnly() {
        // Corners (-1, -1) and (2, 2) are blocked and one chunk beyond on each side is not, which
        // bounds the blocked square to chunks -1 to 2 as far as these points test.
        assertTrue(post(new LostCityEvent.PreExplosionEvent(-1, -1)) && post(new LostCityEvent.PreExplosionEvent(2, 2)));
        for (int[] chunk : new int[][]{{3, 0}, {-2, 0}, {0, 3}, {0, -2}}) {
            assertFalse(post(new LostCityEvent.PreExplosionEvent(chunk[0], chunk[1])));
        }
    }

    private static boolean damage(EntityLivingBase entity, String type) {
        return post(new LivingDamageEvent(entity, new DamageSource(type), 1));
    }

    /**
     * Takes the larger of the x and z offsets from the start point; zero counts as not moved,
     * whatever the range.
     */
    private static boolean movedWithin(EntityLivingBase entity, double range) {
        double moved = Math.max(Math.abs(entity.field_70165_t - 100), Math.abs(entity.field_70161_v - 200));
        return moved > 0 && moved <= range;
    }

    @Test
    public void damageSparesBossesAndMovesBossesAndMobsOutOfWalls() {
        EntityLivingBase boss = at(new EntityLivingBase(world), "boss");
        // Fall and fire damage are cancelled for a boss regardless of case: FALL and infire both
        // match.
        assertTrue(damage(boss, "FALL") && damage(boss, "infire"));
        assertFalse(damage(boss, "generic") || movedWithin(boss, 1000));
        // Wall damage is cancelled and the boss is moved at most 4 blocks on x or z.
        assertTrue(damage(boss, "inWall") && movedWithin(boss, 4));
        EntityLivingBase plain = at(new EntityLivingBase(world));
        // For an entity that is neither boss nor mob, nothing is cancelled or moved.
        assertFalse(damage(plain, "inWall") || damage(plain, "inFire") || movedWithin(plain, 1000));

        EntityZombie walled = at(new EntityZombie(world));
        EntityZombie burning = at(new EntityZombie(world));
        EntityZombie falling = at(new EntityZombie(world));
        // Zombies count as mobs: wall and fire damage are cancelled with a move of at most 2
        // blocks, while fall damage still applies.
        assertTrue(damage(walled, "INWALL") && movedWithin(walled, 2));
        assertTrue(damage(burning, "inFire") && movedWithin(burning, 2));
        assertFalse(damage(falling, "fall") || movedWithin(falling, 1000));

        // Without the @u selector handler, the zombie is expected to take the damage and stay put;
        // the handler is restored before the assert so a failure cannot leave it removed for later
        // tests.
        SelectorHandler u = SelectorHandlerManager.selectorHandlers.remove("@u");
        EntityZombie stuck = at(new EntityZombie(world));
        boolean canceled = damage(stuck, "inWall");
        SelectorHandlerManager.selectorHandlers.put("@u", u);
        assertFalse(canceled || movedWithin(stuck, 1000));
    }

    /**
     * Loads current as SpawnData and each potential as a weight-2 entry through the logic's read
     * method; spawns reads the entries back by their Entity and Weight keys.
     */
    private static TileEntityMobSpawner spawner(String current, String... potentials) {
        NBTTagList list = new NBTTagList();
        for (String id : potentials) {
            NBTTagCompound entity = new NBTTagCompound();
            entity.func_74778_a("id", id);
            list.func_74742_a(new WeightedSpawnerEntity(2, entity).func_185278_a());
        }
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("SpawnPotentials", list);
        NBTTagCompound spawnData = new NBTTagCompound();
        spawnData.func_74778_a("id", current);
        nbt.func_74782_a("SpawnData", spawnData);
        TileEntityMobSpawner spawner = new TileEntityMobSpawner();
        spawner.func_145881_a().func_98270_a(nbt);
        return spawner;
    }

    /**
     * Renders the written NBT as the current id followed by each potential's id and weight, for
     * example minecraft:zombie, minecraft:husk 2.
     */
    private static String spawns(TileEntityMobSpawner spawner) {
        MobSpawnerBaseLogic logic = spawner.func_145881_a();
        NBTTagCompound nbt = logic.func_189530_b(new NBTTagCompound());
        NBTTagList list = nbt.func_150295_c("SpawnPotentials", 10);
        String spawns = nbt.func_74775_l("SpawnData").func_74779_i("id");
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = (NBTTagCompound) list.func_179238_g(i);
            spawns += ", " + entry.func_74775_l("Entity").func_74779_i("id") + " " + ((NBTTagInt) entry.func_74781_a("Weight")).value;
        }
        return spawns;
    }

    private static void load(World world, TileEntityMobSpawner... spawners) {
        Chunk chunk = new Chunk(world);
        for (TileEntityMobSpawner spawner : spawners) {
            // Using the map's size as x gives each spawner its own position.
            chunk.func_177434_r().put(new BlockPos(chunk.func_177434_r().size(), 10, 0), spawner);
        }
        post(new ChunkEvent.Load(chunk));
    }

    @Test
    public void chunkLoadTurnsOverworldSpawnersIntoZombieSpawners() {
        TileEntityMobSpawner badPotentials = spawner("minecraft:zombie", "minecraft:husk", "minecraft:skeleton");
        TileEntityMobSpawner badCurrent = spawner("minecraft:skeleton", "minecraft:husk");
        TileEntityMobSpawner compliant = spawner("minecraft:zombie", "minecraft:zombie", "MINECRAFT:HUSK", "enderzoo:fallenknight");
        load(world, badPotentials, badCurrent, compliant);
        // One wrong potential collapses the whole list to a single zombie of weight 1.
        assertEquals("minecraft:zombie, minecraft:zombie 1", spawns(badPotentials));
        // Only the skeleton current id becomes zombie; the husk keeps weight 2.
        assertEquals("minecraft:zombie, minecraft:husk 2", spawns(badCurrent));
        // Upper-case MINECRAFT:HUSK is kept as written, so id checks are expected to ignore case.
        assertEquals("minecraft:zombie, minecraft:zombie 2, MINECRAFT:HUSK 2, enderzoo:fallenknight 2", spawns(compliant));
        // In these two worlds, skeleton spawners must stay as they are.
        for (World other : Arrays.asList(new World(0, true), new World(-1, false))) {
            TileEntityMobSpawner skeletons = spawner("minecraft:skeleton", "minecraft:skeleton");
            load(other, skeletons);
            assertEquals("minecraft:skeleton, minecraft:skeleton 2", spawns(skeletons));
        }
    }
}
