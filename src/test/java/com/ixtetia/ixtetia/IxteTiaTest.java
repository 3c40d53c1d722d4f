/*
 * Drives the mod's guns through a small stub world and checks what a shot leaves behind: bullets
 * taken, health lost, wear, cooldown, sounds, particles, explosions and status effects. loadMod
 * builds the mod on a new bus group once for the whole class, then posts registration and common
 * setup, so every test shares the same filled registries and tab. Each test places targets in the
 * current level with target, then calls use through fire with a new gun stack in the main hand.
 * Tests that need a clean world assign a new level before placing targets, because target and fire
 * read whatever level holds at that moment.
 */
package com.ixtetia.ixtetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixtetia.ixtetia.item.GunItem;
import com.ixtetia.ixtetia.registry.ModCreativeTabs;
import com.ixtetia.ixtetia.registry.ModItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Loads the mod once as Forge does, then fires its guns from a player at the origin looking along
 * +z at 20-health mobs standing a few blocks ahead, close enough that spread never misses.
 */
class IxteTiaTest {

    /**
     * Whatever the mod wrote to standard error while loading; the first test searches it for the
     * common setup message.
     */
    private static String loadLog;

    /**
     * Not final, because tests swap in a new level to clear its recorded sounds, particles,
     * explosions and mobs; the fixed seed gives the same random spread on every run. JUnit makes a
     * new instance for each test method, so each test starts with a fresh level and player.
     */
    private Level level = new ServerLevel(42);
    /**
     * Stands at the origin with zero yaw and pitch, so it looks along (0, 0, 1). Its eye is at y
     * 1.53, which is 0.85 of its 1.8 height.
     */
    private final ServerPlayer player = new ServerPlayer();

    @BeforeAll
    static void loadMod() {
        // Standard error is captured only while loading, and the finally block restores it even if
        // loading throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            BusGroup modBusGroup = new BusGroup();
            new IxteTia(new FMLJavaModLoadingContext(modBusGroup));
            // Registration is posted before common setup, as Forge orders them, so setup runs with
            // the items and the tab already registered.
            RegisterEvent.getBus(modBusGroup).post(new RegisterEvent());
            FMLCommonSetupEvent.getBus(modBusGroup).post(new FMLCommonSetupEvent());
        } finally {
            System.setErr(err);
        }
        loadLog = log.toString();
    }

    /**
     * A mob 0.6 wide and 1.8 tall, centred on the line of sight. Its box spans z from distance -
     * 0.3 to distance + 0.3 and y from 0 to 1.8, so the eye ray at y 1.53 passes through it.
     */
    private LivingEntity target(double distance) {
        LivingEntity mob = new LivingEntity(20);
        mob.setPos(0, 0, distance);
        level.addFreshEntity(mob);
        return mob;
    }

    /**
     * Each call makes a new one-item stack, so wear starts at 0. The stack is returned so callers
     * can read its damage and its cooldown.
     */
    private ItemStack fire(RegistryObject<? extends Item> gun, InteractionResult expected) {
        ItemStack stack = new ItemStack(gun.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        assertEquals(expected, gun.get().use(level, player, InteractionHand.MAIN_HAND));
        return stack;
    }

    /** A creative shot on a new server level at a mob 3 blocks ahead. */
    private LivingEntity hitOnce(RegistryObject<? extends Item> gun) {
        // A new level gives each call a single target and empty records. The player keeps its
        // health and its creative flag from one call to the next.
        level = new ServerLevel(42);
        LivingEntity mob = target(3);
        player.getAbilities().instabuild = true;
        fire(gun, InteractionResult.SUCCESS);
        return mob;
    }

    @Test
    void loadRegistersEveryItemUnderItsOwnIdAndRunsCommonSetup() {
        Map<String, Item> items = ForgeRegistries.ITEMS.entries();
        // 21 guns plus the bullet.
        assertEquals(22, items.size());
        assertEquals(21, items.values().stream().filter(item -> item instanceof GunItem).count());
        // Item.toString returns the id from its properties, so this checks that every item was
        // built with the same id it was registered under.
        items.forEach((id, item) -> assertEquals(id, item.toString()));
        assertEquals(64, items.get("ixtetia:bullet").getMaxStackSize());
        Item rifle = items.get("ixtetia:ember_rifle");
        // A durability of 500 forces a stack size of 1.
        assertEquals(List.of(1, 500, Rarity.UNCOMMON), List.of(rifle.getMaxStackSize(), rifle.getMaxDamage(), rifle.getRarity()));
        assertTrue(Registries.CREATIVE_MODE_TAB.entries().containsKey("ixtetia:inferno_guns_tab"));
        // The captured log is passed as the failure message, so a failing run shows what was
        // logged.
        assertTrue(loadLog.contains("Inferno Guns common setup complete."), loadLog);
    }

    @Test
    void creativeTabListsTheBulletThenEveryGunInOrder() {
        CreativeModeTab tab = ModCreativeTabs.INFERNO_GUNS_TAB.get();
        // The registry keeps registration order, so the tab must list the bullet first and then
        // each gun in the order it was registered.
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.entries().values()), tab.getDisplayItems());
        assertSame(ModItems.INFERNOS_WRATH.get(), tab.getIconItem().getItem());
    }

    @Test
    void survivalFireSpendsOneBulletHitsWearsAndCoolsDown() {
        player.getInventory().setItem(4, new ItemStack(ModItems.BULLET.get(), 2));
        player.getInventory().setItem(9, new ItemStack(ModItems.BULLET.get(), 5));
        LivingEntity mob = target(10);
        ItemStack gun = fire(ModItems.FLINT_CARBINE, InteractionResult.SUCCESS);
        // Slot 4 held two bullets and slot 9 held five. Only slot 4 goes down, to 1, so the shot
        // is paid from the lowest-numbered slot that holds bullets.
        assertEquals(1, player.getInventory().getItem(4).getCount());
        assertEquals(5, player.getInventory().getItem(9).getCount());
        assertEquals(15, mob.getHealth());
        assertEquals(1, gun.getDamageValue());
        assertEquals(12, player.getCooldowns().getTicksLeft(gun));
        assertEquals(List.of(SoundEvents.GENERIC_EXPLODE.value()), level.sounds);
    }

    @Test
    void shotgunPelletsEachHitForOneBulletAndOneDurability() {
        player.getInventory().setItem(0, new ItemStack(ModItems.BULLET.get(), 1));
        LivingEntity mob = target(2);
        ItemStack gun = fire(ModItems.MAGMA_SHOTGUN, InteractionResult.SUCCESS);
        assertTrue(player.getInventory().getItem(0).isEmpty());
        // Six pellets of 2.5 each take 15, leaving 5. Each hurt sets the invulnerability window to
        // 20, and any hurt above 10 is then rejected, so all six land only if the gun clears the
        // window between pellets.
        assertEquals(20 - 6 * 2.5f, mob.getHealth());
        // The whole spread costs one durability, and its single bullet empties slot 0.
        assertEquals(1, gun.getDamageValue());
    }

    @Test
    void dryFireWithoutBulletsClicksAndLocksBriefly() {
        LivingEntity mob = target(10);
        ItemStack gun = fire(ModItems.ASH_SNIPER, InteractionResult.FAIL);
        assertEquals(List.of(SoundEvents.DISPENSER_FAIL), level.sounds);
        // A dry fire locks the gun for 10 ticks.
        assertEquals(10, player.getCooldowns().getTicksLeft(gun));
        assertEquals(20, mob.getHealth());
        assertEquals(0, gun.getDamageValue());
    }

    @Test
    void creativeFireNeedsNoBullets() {
        assertEquals(14, hitOnce(ModItems.EMBER_RIFLE).getHealth());
    }

    @Test
    void wallsStopShotsAndRangeEndsThem() {
        // This builds a 3x3 wall filling x -1 to 2, y 0 to 3 and z 3 to 4. It crosses the eye ray
        // at y 1.53, so the ray stops at the face z = 3, before the mob at 5.
        for (int x = -1; x <= 1; x++) for (int y = 0; y <= 2; y++) ((ServerLevel) level).placeSolidBlock(x, y, 3);
        LivingEntity hidden = target(5);
        player.getAbilities().instabuild = true;
        fire(ModItems.EMBER_RIFLE, InteractionResult.SUCCESS);
        assertEquals(20, hidden.getHealth());
        // ServerLevel.sendParticles adds up the counts it is sent, so the blocked shot must send 4
        // smoke in total.
        assertEquals(4, level.particles.get(ParticleTypes.SMOKE));

        level = new ServerLevel(42);
        // Creative mode is still on from earlier in this test. The mob's box begins at z 70.2, so
        // the reaper's hand must reach less far than that.
        LivingEntity far = target(70.5);
        fire(ModItems.REAPERS_HAND, InteractionResult.SUCCESS);
        assertEquals(20, far.getHealth());
    }

    @Test
    void piercingHitsTwoTargetsInLineAndOtherGunsOnlyTheNearer() {
        player.getAbilities().instabuild = true;
        LivingEntity near = target(3), behind = target(5);
        fire(ModItems.HELLFORGED_MAGNUM, InteractionResult.SUCCESS);
        // Piercing: both mobs take 19 damage, leaving 1 health each.
        assertEquals(List.of(1f, 1f), List.of(near.getHealth(), behind.getHealth()));

        level = new ServerLevel(42);
        near = target(3);
        behind = target(5);
        fire(ModItems.EMBER_RIFLE, InteractionResult.SUCCESS);
        // The rifle's 6 damage lands only on the nearer mob; the one behind stays at 20.
        assertEquals(List.of(14f, 20f), List.of(near.getHealth(), behind.getHealth()));
    }

    @Test
    void eachAbilityActsOnHit() {
        LivingEntity burnt = hitOnce(ModItems.BRIMSTONE_CANNON);
        assertEquals(100, burnt.getRemainingFireTicks());
        Level.Explosion blast = level.explosions.get(0);
        // One explosion, centred at the mob's z of 3.0, with radius 2 and no block interaction.
        assertEquals(List.of(1, 3.0, 2f, Level.ExplosionInteraction.NONE),
            List.of(level.explosions.size(), blast.at().z, blast.radius(), blast.interaction()));

        // Health is set below the maximum so the heal can show: 10 becomes 11.
        player.setHealth(10);
        LivingEntity withered = hitOnce(ModItems.SOUL_EATER_RIFLE);
        assertEquals(11, player.getHealth());
        assertEquals(List.of(new MobEffectInstance(MobEffects.WITHER, 100, 1)), List.copyOf(withered.getActiveEffects()));

        LivingEntity voided = hitOnce(ModItems.VOID_STRIKER);
        assertEquals(12, voided.getY());
        assertEquals(List.of(new MobEffectInstance(MobEffects.GLOWING, 200, 0), new MobEffectInstance(MobEffects.POISON, 100, 1)),
            List.copyOf(voided.getActiveEffects()));

        LivingEntity slowed = hitOnce(ModItems.REAPERS_HAND);
        assertTrue(slowed.getActiveEffects().contains(new MobEffectInstance(MobEffects.SLOWNESS, 80, 2)));

        LivingEntity pushed = hitOnce(ModItems.NETHER_MUSKET);
        // abs is needed because Double.equals tells -0.0 apart from 0.0. The mob is pushed 0.25 up
        // and 0.25 along +z, away from the shooter.
        assertEquals(List.of(0.0, 0.25, 0.25), List.of(Math.abs(pushed.getDeltaMovement().x), pushed.getDeltaMovement().y, pushed.getDeltaMovement().z));
    }

    @Test
    void clientSideShowsMuzzleFlameOnly() {
        // A plain client-side Level, not a ServerLevel, so only addParticle calls are counted.
        level = new Level(true, 42);
        LivingEntity mob = target(3);
        player.getAbilities().instabuild = true;
        ItemStack gun = fire(ModItems.EMBER_RIFLE, InteractionResult.SUCCESS);
        // Six flame particles and nothing else: no smoke, no hit and no wear.
        assertEquals(Map.of(ParticleTypes.FLAME, 6), level.particles);
        assertEquals(20, mob.getHealth());
        assertEquals(0, gun.getDamageValue());
    }
}
