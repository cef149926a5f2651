/*
 * Adjusts a Lost Cities world through Forge event hooks. After initialization it uses reflection
 * to rewrite two mob conditions and the random leaf table. At run time it cancels explosions near
 * the origin, gives entities tagged "boss" a boss bar, a guarded life and a custom death, and
 * rewrites mob spawners in dimension 0 as their chunks load. Boss bars live in one static map
 * keyed by entity id: getBossInfo fills it lazily, and the two death paths empty it. Mobs stuck in
 * walls or burning are moved with the vanilla spread-players command, aimed at a single entity
 * through the "@u" selector registered in the static initializer.
 */
package de.garvetia.apocalypseutil;

import biomesoplenty.api.block.BOPBlocks;
import biomesoplenty.common.block.BlockBOPLeaves;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import mcjty.lostcities.api.LostCityEvent;
import mcjty.lostcities.dimensions.world.lost.cityassets.AssetRegistries;
import mcjty.lostcities.dimensions.world.lost.cityassets.Condition;
import mcjty.lostcities.dimensions.world.terraingen.LostCitiesTerrainGenerator;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockPlanks;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandSpreadPlayers;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.WeightedSpawnerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.command.SelectorHandler;
import net.minecraftforge.common.command.SelectorHandlerManager;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = ApocalypseUtil.MOD_ID, name = ApocalypseUtil.NAME, version = ApocalypseUtil.VERSION, dependencies = ApocalypseUtil.DEPENDENCIES)
@Mod.EventBusSubscriber(modid = ApocalypseUtil.MOD_ID)
public class ApocalypseUtil {

    @SuppressWarnings("WeakerAccess")
    public static final String MOD_ID = "apocalypseutil";
    @SuppressWarnings("WeakerAccess")
    public static final String NAME = "ApocalypseUtil";
    @SuppressWarnings("WeakerAccess")
    public static final String VERSION = "1.0";
    @SuppressWarnings("WeakerAccess")
    public static final String DEPENDENCIES = "required-after:lostcities@1.12-2.0.10";

    /**
     * Set once in preInit, then read by postInit and by the handlers that log.
     */
    private static Logger LOGGER;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        LOGGER = event.getModLog();
    }

    /**
     * Both patches work on private fields through reflection. A missing field or an access failure
     * prints the stack trace and leaves only that patch undone; the rest of postInit still runs.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        LOGGER.info("replace conditions for mob generations");
        // Only conditions named exactly "easymobs" or "hardmobs" are touched. For each match, the
        // old valueSelector is swapped for a fresh empty ArrayList, and readFromJSon then fills it
        // from the JSON literal. As a result, easymobs ends with zombie and husk at factor 1 each,
        // and hardmobs ends with the fallen knight alone.
        for (Condition condition : AssetRegistries.CONDITIONS.getIterable()) {
            if (condition.getName().equals("easymobs")) {
                try {
                    Field valueSelector = Condition.class.getDeclaredField("valueSelector");
                    valueSelector.setAccessible(true);
                    valueSelector.set(condition, new ArrayList<>());
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse("{\"type\":\"condition\",\"name\":\"easymobs\",\"values\":[{\"factor\":1,\"value\":\"minecraft:zombie\"},{\"factor\":1,\"value\":\"minecraft:husk\"}]}");
                    condition.readFromJSon(element.getAsJsonObject());
                    // Accessibility goes back to false only on the success path, because an
                    // exception jumps straight to the catch block.
                    valueSelector.setAccessible(false);
                } catch (NoSuchFieldException | IllegalAccessException ex) {
                    ex.printStackTrace();
                }
                // This line is logged even when the reflection above failed, since it sits outside
                // the try block.
                LOGGER.info("replaced lost citys easymobs assets");
            } else {
                if (condition.getName().equals("hardmobs")) {
                    try {
                        Field valueSelector = Condition.class.getDeclaredField("valueSelector");
                        valueSelector.setAccessible(true);
                        valueSelector.set(condition, new ArrayList<>());
                        JsonParser parser = new JsonParser();
                        JsonElement element = parser.parse("{\"type\":\"condition\",\"name\":\"hardmobs\",\"values\":[{\"factor\":1,\"value\":\"enderzoo:fallenknight\"}]}"
                        );
                        condition.readFromJSon(element.getAsJsonObject());
                        valueSelector.setAccessible(false);
                    } catch (NoSuchFieldException | IllegalAccessException ex) {
                        ex.printStackTrace();
                    }
                    LOGGER.info("replaced lost citys hardmobs assets");
                }
            }
        }
        LOGGER.info("replace leafs generation");
        try {
            // randomLeafs is a static field, which is why set is called with a null target further
            // down.
            Field randomLeafs = LostCitiesTerrainGenerator.class.getDeclaredField("randomLeafs");
            randomLeafs.setAccessible(true);
            // Each leaf choice becomes a char holding the block state's id from Block's global
            // state-id map, and the cast keeps only the low 16 bits. This one is the Biomes O'
            // Plenty leaves_1 state for meta 9, with the BlockLeaves property field_176237_a set
            // to false.
            char leavesChar = (char) Block.field_176229_d.func_148747_b(((BlockBOPLeaves) BOPBlocks.leaves_1)
                    .func_176203_a(9).func_177226_a(BlockLeaves.field_176237_a, false));
            // This is the vanilla leaves default state with the same property set to false and the
            // old-leaf variant set to spruce.
            char leaves2Char = (char) Block.field_176229_d.func_148747_b(Blocks.field_150362_t.func_176223_P()
                    .func_177226_a(BlockLeaves.field_176237_a, false).func_177226_a(BlockOldLeaf.field_176239_P, BlockPlanks.EnumType.SPRUCE));
            // This is the vanilla leaves default state with only that property set to false, so
            // its variant stays at the block default.
            char leaves3Char = (char) Block.field_176229_d.func_148747_b(Blocks.field_150362_t.func_176223_P().func_177226_a(BlockLeaves.field_176237_a, false));

            int i;
            // The 128 slots are filled in three runs that share the counter i. Slots 0 to 19 hold
            // the spruce state, slots 20 to 39 hold the plain vanilla state, and slots 40 to 127
            // (88 slots) hold the Biomes O' Plenty state.
            char[] newRandomLeafs = new char[128];
            for (i = 0; i < 20; i++) {
                newRandomLeafs[i] = leaves2Char;
            }
            for (; i < 40; i++) {
                newRandomLeafs[i] = leaves3Char;
            }
            for (; i < newRandomLeafs.length; i++) {
                newRandomLeafs[i] = leavesChar;
            }
            // This replaces the field's array reference with the new array; the old array is not
            // edited.
            randomLeafs.set(null, newRandomLeafs);
            randomLeafs.setAccessible(false);
            LOGGER.info("replaced randomLeafs table");
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Canceling the Lost Cities pre-explosion event suppresses the explosion for that chunk.
     */
    @SubscribeEvent
    public static void onPreExplosion(LostCityEvent.PreExplosionEvent event) {
        int x = event.getChunkX();
        // The check spans chunks -1..2 on both axes, a 4x4 block of 16 chunks. The log line labels
        // the chunk Z coordinate "y".
        int z = event.getChunkZ();
        if (-1 <= x && x <= 2 && -1 <= z && z <= 2) {
            LOGGER.info("blocked explosion in chunk x:" + x + ",y:" + z);
            event.setCanceled(true);
        }
    }


    /**
     * Boss bars keyed by entity id. getBossInfo adds entries. They are removed when a boss hits
     * zero health in onLivingUpdate or dies in onLivingDeath, while onStopTracking only reads
     * them.
     */
    private static final Map<Integer, BossInfoServer> bossInfo = new HashMap<>();

    /**
     * Returns null for any entity without the "boss" tag, so callers treat null as "not a boss".
     * For a tagged entity it returns the stored bar, or else creates one titled with the display
     * name, green, with a progress overlay and both boolean flags set true, and stores it. Because
     * this call creates entries, onStopTracking looks the map up directly instead.
     */
    private static BossInfoServer getBossInfo(Entity entity) {
        if (!entity.func_184216_O().contains("boss")) {
            return null;
        }
        BossInfoServer bossInfoServer = bossInfo.get(entity.func_145782_y());
        if (bossInfoServer == null) {
            LOGGER.info("add boss bar " + entity.func_145748_c_().func_150260_c());
            bossInfoServer = (BossInfoServer) new BossInfoServer(entity.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.PROGRESS).func_186742_b(true).func_186741_a(true);
            bossInfo.put(entity.func_145782_y(), bossInfoServer);
        }
        return bossInfoServer;
    }

    /**
     * Runs on every living-entity tick. Untagged entities leave at the null check, and a tagged
     * one gets a bar on its first update even if nobody is watching yet.
     */
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        EntityLivingBase mob = event.getEntityLiving();
        BossInfoServer bossInfoServer = getBossInfo(mob);
        if (bossInfoServer == null) {
            return;
        }
        // Exactly zero health starts the custom death; any other health only updates the bar.
        if (mob.func_110143_aJ() == 0) {
            LOGGER.info("is killed" + mob.func_145748_c_().func_150260_c());
            // Viewers are copied into players as they are taken off the bar, so that a death event
            // can still be posted for each of them after the bar and its map entry are gone.
            List<EntityPlayerMP> players = new ArrayList<>();
            for (EntityPlayerMP player : bossInfoServer.func_186757_c()) {
                bossInfoServer.func_186761_b(player);
                players.add(player);
                LOGGER.info("remove track boss bar " + mob.func_145748_c_().func_150260_c() + " to: " + player.func_145748_c_().func_150260_c());
            }
            // Because the entry is removed here, the onLivingDeath handler reached by the events
            // posted below finds nothing and skips its own cleanup.
            bossInfo.remove(mob.func_145782_y());
            LOGGER.info("remove boss bar " + mob.func_145748_c_().func_150260_c());
            // The attacker is read now, before the entity is marked dead and removed further down.
            EntityLivingBase attacker = mob.func_94060_bK();
            // Plays broadcast world event 1023 at the boss block position.
            mob.field_70170_p.func_175669_a(1023, new BlockPos(mob), 0);
            int spread = 4;
            // Nine huge explosion particles appear two blocks above the boss, on a 3x3 grid spaced
            // 4 blocks apart and centered on it. For example, a boss at x 100, z 50 gets particles
            // at x 96, 100 and 104 crossed with z 46, 50 and 54.
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t, mob.field_70163_u + 2, mob.field_70161_v, 0, 0, 0);
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t + spread, mob.field_70163_u + 2, mob.field_70161_v, 0, 0, 0);
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t + spread, mob.field_70163_u + 2, mob.field_70161_v + spread, 0, 0, 0);
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t, mob.field_70163_u + 2, mob.field_70161_v + spread, 0, 0, 0);
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t - spread, mob.field_70163_u + 2, mob.field_70161_v, 0, 0, 0);
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t - spread, mob.field_70163_u + 2, mob.field_70161_v - spread, 0, 0, 0);
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t, mob.field_70163_u + 2, mob.field_70161_v - spread, 0, 0, 0);
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t - spread, mob.field_70163_u + 2, mob.field_70161_v + spread, 0, 0, 0);
            mob.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, mob.field_70165_t + spread, mob.field_70163_u + 2, mob.field_70161_v - spread, 0, 0, 0);
            if (attacker instanceof EntityPlayer) {
                int xp;
                // "secondboss" gives 500 xp and any other boss gives 12000. No xp is given unless
                // attacker is an EntityPlayer.
                if (mob.func_184216_O().contains("secondboss")) {
                    xp = 500;
                } else {
                    xp = 12000;
                }
                // The vanilla helper picks an orb size, and each orb's value is subtracted from xp
                // until nothing remains, so the spawned orbs together carry the full amount.
                while (xp > 0) {
                    int orbXp = EntityXPOrb.func_70527_a(xp);
                    xp -= orbXp;
                    mob.field_70170_p.func_72838_d(new EntityXPOrb(mob.field_70170_p, mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, orbXp));
                }
            }
            // The entity is marked dead and removed from the world before the death events are
            // posted.
            mob.func_70106_y();
            mob.field_70170_p.func_72900_e(mob);
            // One LivingDeathEvent is posted per former viewer, each with a player damage source
            // naming that viewer. A boss with no viewers gets no event at all.
            for (EntityPlayerMP player : players) {
                MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(mob, DamageSource.func_76365_a(player)));
            }
        } else {
            // The bar shows health divided by max health; for example, 30 of 120 gives 0.25.
            bossInfoServer.func_186735_a(mob.func_110143_aJ() / mob.func_110138_aP());
        }
    }

    /**
     * When a tagged boss passes its spawn check, it gets a name tag that always renders and is set
     * to full health.
     */
    @SubscribeEvent
    public static void onSpawn(LivingSpawnEvent.CheckSpawn spawnEvent) {
        EntityLivingBase entityLivingBase = spawnEvent.getEntityLiving();
        if (entityLivingBase.func_184216_O().contains("boss")) {
            // An existing custom name is kept; otherwise the entity's plain name becomes its
            // custom name.
            if (!entityLivingBase.func_145818_k_()) {
                entityLivingBase.func_96094_a(entityLivingBase.func_70005_c_());
            }
            entityLivingBase.func_174805_g(true);
            entityLivingBase.func_70606_j(entityLivingBase.func_110138_aP());
        }
    }

    static class UPlayer implements SelectorHandler {

        EntityLivingBase entity;

        public UPlayer() {
        }

        public <T extends Entity> List<T> matchEntities(ICommandSender sender, String token, Class<? extends T> targetClass) {
            return entity == null ? null : (List<T>) Collections.singletonList(entity);
        }

        public boolean matchesMultiplePlayers(String selectorStr) {
            return false;
        }

        public boolean isSelector(String selectorStr) {
            return selectorStr.equalsIgnoreCase("@u");
        }
    }

    static UPlayer uPlayer = new UPlayer();
    static DummyCommandSender dummyCommandSender;

    static {
        // Runs at class load and puts the handler straight into Forge's selector map under "@u".
        SelectorHandlerManager.selectorHandlers.put("@u", uPlayer);
        dummyCommandSender = new DummyCommandSender();
    }

    /**
     * Command sender that answers true to every permission check, reports the name "dummy",
     * returns a null world and a null server, and returns false from func_174792_t_.
     */
    static class DummyCommandSender implements ICommandSender {

        public DummyCommandSender() {
        }

        public String func_70005_c_() {
            return "dummy";
        }

        public boolean func_70003_b(int permLevel, String commandName) {
            return true;
        }

        public World func_130014_f_() {
            return null;
        }

        public boolean func_174792_t_() {
            return false;
        }

        @Nullable
        public MinecraftServer func_184102_h() {
            return null;
        }
    }

    private static boolean spreadEntity(EntityLivingBase entity, int spread, int maxRange) {
        try {
            CommandSpreadPlayers spreadPlayers = new CommandSpreadPlayers();
            BlockPos blockPos = entity.func_180425_c();
            // This must be set before execute runs, because "@u" is resolved while the command
            // runs.
            uPlayer.entity = entity;
            // The server comes from the entity, but the sender is the dummy, so the command's
            // permission check passes.
            spreadPlayers.func_184881_a(entity.func_184102_h(), dummyCommandSender, new String[]{String.valueOf(blockPos.func_177958_n()),
                    String.valueOf(blockPos.func_177952_p()),
                    String.valueOf(spread),
                    String.valueOf(maxRange),
                    "false",
                    "@u"
            });
            return true;
        } catch (CommandException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * For bosses, fall and fire damage are canceled outright, and in-wall damage is canceled after
     * moving the boss within range 4. Any other damage type on a boss, and any damage to other
     * entities, falls through to the IMob check.
     */
    @SubscribeEvent
    public static void onDamage(LivingDamageEvent damageEvent) {
        EntityLivingBase entityLivingBase = damageEvent.getEntityLiving();
        String damageType = damageEvent.getSource().field_76373_n;

        //bosses ignore fall and fire damage and are moved out of walls
        if (entityLivingBase.func_184216_O().contains("boss")) {
            // Damage types are compared as strings, ignoring case, against the names of the
            // vanilla sources.
            if (damageType.equalsIgnoreCase(DamageSource.field_76379_h.field_76373_n)) {
                //Fall
                damageEvent.setCanceled(true);
                return;
            } else if (damageType.equalsIgnoreCase(DamageSource.field_76368_d.field_76373_n)) {
                //Suffocating in a wall
                spreadEntity(entityLivingBase, 1, 4);
                damageEvent.setCanceled(true);
                return;
            } else if (damageType.equalsIgnoreCase(DamageSource.field_76370_b.field_76373_n)) {
                //Burning
                damageEvent.setCanceled(true);
                return;
            }
        }
        // This branch is reached only when the boss branch did not return.
        if (entityLivingBase instanceof IMob) {
            if (damageType.equalsIgnoreCase(DamageSource.field_76368_d.field_76373_n)) {
                //Suffocating in a wall
                if (spreadEntity(entityLivingBase, 1, 2)) {
                    damageEvent.setCanceled(true);
                }
            } else if (damageType.equalsIgnoreCase(DamageSource.field_76370_b.field_76373_n)) {
                //Burning
                if (spreadEntity(entityLivingBase, 1, 2)) {
                    damageEvent.setCanceled(true);
                }
            }
        }
    }

    /**
     * A DENY result keeps boss-tagged entities from despawning.
     */
    @SubscribeEvent
    public static void onDespawn(LivingSpawnEvent.AllowDespawn despawn) {
        if (despawn.getEntityLiving().func_184216_O().contains("boss")) {
            LOGGER.info("disallowed to despawn the boss " + despawn.getEntityLiving().func_145748_c_().func_150260_c());
            despawn.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        // This may create the bar, so the first player to start tracking a boss also sets up its
        // entry.
        BossInfoServer bossInfoServer = getBossInfo(event.getTarget());
        if (bossInfoServer == null) {
            return;
        }
        LOGGER.info("add track boss bar " + event.getTarget().func_145748_c_().func_150260_c() + " to: " + event.getEntityPlayer().func_145748_c_().func_150260_c());
        // The tracking player is cast to EntityPlayerMP and added as a viewer of the bar.
        bossInfoServer.func_186760_a((EntityPlayerMP) event.getEntityPlayer());
    }

    @SubscribeEvent
    public static void onStopTracking(PlayerEvent.StopTracking event) {
        // A plain map lookup, so stopping tracking never creates a bar for a boss that had none.
        BossInfoServer bossInfoServer = bossInfo.get(event.getTarget().func_145782_y());
        if (bossInfoServer == null) {
            return;
        }
        LOGGER.info("remove track boss bar " + event.getTarget().func_145748_c_().func_150260_c() + " to: " + event.getEntityPlayer().func_145748_c_().func_150260_c());
        bossInfoServer.func_186761_b((EntityPlayerMP) event.getEntityPlayer());
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        EntityLivingBase mob = event.getEntityLiving();
        // remove doubles as the lookup. Non-bosses, and bosses already cleaned up in
        // onLivingUpdate, return null here and nothing else happens.
        BossInfoServer bossInfoServer = bossInfo.remove(mob.func_145782_y());
        if (bossInfoServer != null) {
            LOGGER.info("boss death by " + event.getSource().field_76373_n);
            for (EntityPlayerMP player : bossInfoServer.func_186757_c()) {
                bossInfoServer.func_186761_b(player);
                LOGGER.info("remove track boss bar " + mob.func_145748_c_().func_150260_c() + " to: " + player.func_145748_c_().func_150260_c());
            }
            LOGGER.info("remove boss bar " + mob.func_145748_c_().func_150260_c());
        }
    }

    /**
     * Runs only on the server and only for dimension 0. Each spawner tile entity in the chunk is
     * checked against the allowed ids zombie, husk and fallen knight, compared ignoring case.
     */
    @SubscribeEvent
    public static void onChunkLoadEvent(ChunkEvent.Load event) {
        World world = event.getWorld();
        if (world.field_72995_K) {
            return;
        }
        if (world.field_73011_w.getDimension() == 0) {
            Chunk chunk = event.getChunk();
            Map<BlockPos, TileEntity> map = chunk.func_177434_r();
            for (Map.Entry<BlockPos, TileEntity> entry : map.entrySet()) {
                TileEntity tileEntity = entry.getValue();
                if (tileEntity instanceof TileEntityMobSpawner) {
                    TileEntityMobSpawner spawner = (TileEntityMobSpawner) tileEntity;
                    MobSpawnerBaseLogic spawnerLogic = spawner.func_145881_a();
                    NBTTagCompound spawnerLogicNBT = new NBTTagCompound();
                    // The spawner logic is written out to NBT and edited there. It is read back
                    // only when something was replaced.
                    spawnerLogic.func_189530_b(spawnerLogicNBT);
                    // currentSpawn is true only when the id in the spawn data is outside the three
                    // allowed ids.
                    String spawnId = spawnerLogicNBT.func_74775_l("SpawnData").func_74779_i("id");
                    boolean currentSpawn = !spawnId.equalsIgnoreCase("minecraft:zombie") && !spawnId.equalsIgnoreCase("minecraft:husk") && !spawnId.equalsIgnoreCase("enderzoo:fallenknight");
                    NBTTagList tagList = spawnerLogicNBT.func_150295_c("SpawnPotentials", 10);
                    boolean potentialsSpawns = false;
                    // The loop stops at the first disallowed id, since one such entry is enough to
                    // replace the whole list.
                    for (int i = 0; i < tagList.func_74745_c(); i++) {
                        String id = ((NBTTagCompound) tagList.func_179238_g(i)).func_74775_l("Entity").func_74779_i("id");
                        if (!id.equalsIgnoreCase("minecraft:zombie") && !id.equalsIgnoreCase("minecraft:husk") && !id.equalsIgnoreCase("enderzoo:fallenknight")) {
                            potentialsSpawns = true;
                            break;
                        }
                    }
                    if (potentialsSpawns || currentSpawn) {
                        if (potentialsSpawns) {
                            // Removes index 0 until the list is empty, then appends a single
                            // zombie entry of weight 1. For example, [zombie, skeleton, husk]
                            // becomes [zombie with weight 1].
                            while (tagList.func_74745_c() > 0) {
                                tagList.func_74744_a(0);
                            }

                            NBTTagCompound zombie = new NBTTagCompound();
                            zombie.func_74778_a("id", "minecraft:zombie");
                            WeightedSpawnerEntity weightedSpawnerEntity = new WeightedSpawnerEntity(1, zombie);
                            tagList.func_74742_a(weightedSpawnerEntity.func_185278_a());
                            spawnerLogicNBT.func_74782_a("SpawnPotentials", tagList);
                        }

                        // The two replacements are independent. For example, SpawnData set to
                        // skeleton with potentials of only zombies and husks replaces SpawnData
                        // alone and leaves the potentials as they were.
                        if (currentSpawn) {
                            NBTTagCompound spawnData = new NBTTagCompound();
                            spawnData.func_74778_a("id", "minecraft:zombie");
                            spawnerLogicNBT.func_74782_a("SpawnData", spawnData);
                        }

                        // Loads the edited compound back into the live spawner logic, so the
                        // changes take effect on the loaded spawner.
                        spawnerLogic.func_98270_a(spawnerLogicNBT);
                        LOGGER.info("replaced spawner data at " + entry.getKey());
                    }
                }
            }

        }
    }
}
