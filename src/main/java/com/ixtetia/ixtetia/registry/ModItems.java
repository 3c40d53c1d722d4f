/*
 * Declares the mod's items through the shared item deferred register: one stackable ammunition
 * item and a set of guns. Each gun pairs a GunItem with a GunStats built from positional numbers
 * and a variable-length list of GunAbility values. Every entry is a supplier, so the constructors
 * run only when the register creates the entries, not when this class loads. The props helper
 * gives each gun its registry id, durability, rarity and a stack size of one. ModCreativeTabs
 * reads these fields to fill its tab.
 */
package com.ixtetia.ixtetia.registry;

import com.ixtetia.ixtetia.IxteTia;
import com.ixtetia.ixtetia.item.GunAbility;
import com.ixtetia.ixtetia.item.GunItem;
import com.ixtetia.ixtetia.item.GunStats;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Has no body; calling it makes the JVM initialize this class, so every static register call
     * below runs and queues its entry.
     */
    public static void init() {}

    /**
     * The bullet is a plain Item rather than a GunItem and stacks to 64. The string passed to
     * setId's key must stay equal to the name given to register so both refer to the same entry.
     */
    public static final RegistryObject<Item> BULLET = IxteTia.ITEMS.register(
            "bullet",
            () -> new Item(new Item.Properties().setId(IxteTia.ITEMS.key("bullet")).stacksTo(64))
    );

    /**
     * Builds the shared properties for every gun. The id argument must match the name passed to
     * register, because setId stores the resource key built from it. stacksTo(1) keeps each
     * durable gun in its own slot, so its damage is tracked per item. Example:
     * props("ember_rifle", 500, Rarity.UNCOMMON) yields a single-stack item with 500 durability
     * and uncommon rarity.
     */
    private static Item.Properties props(String id, int durability, Rarity rarity) {
        return new Item.Properties()
                .setId(IxteTia.ITEMS.key(id))
                .durability(durability)
                .rarity(rarity)
                .stacksTo(1);
    }

    // ----- COMMON GUNS -----
    public static final RegistryObject<GunItem> SULFUR_PISTOL = IxteTia.ITEMS.register(
            "sulfur_pistol",
            () -> new GunItem(props("sulfur_pistol", 250, Rarity.COMMON),
                    GunStats.of(3.0f, 6, 40f, GunAbility.MARK))
    );
    /**
     * Uses the same of factory as the pistol; across the three common guns the third number rises
     * 40, 50, 60 while the second rises 6, 12, 30.
     */
    public static final RegistryObject<GunItem> FLINT_CARBINE = IxteTia.ITEMS.register(
            "flint_carbine",
            () -> new GunItem(props("flint_carbine", 300, Rarity.COMMON),
                    GunStats.of(5.0f, 12, 50f, GunAbility.FIRE))
    );
    /**
     * Passing two abilities here, against one for the pistol and carbine, shows that the factory
     * accepts any number of trailing GunAbility values.
     */
    public static final RegistryObject<GunItem> NETHER_MUSKET = IxteTia.ITEMS.register(
            "nether_musket",
            () -> new GunItem(props("nether_musket", 350, Rarity.COMMON),
                    GunStats.of(8.0f, 30, 60f, GunAbility.FIRE, GunAbility.KNOCKBACK))
    );

    // ----- UNCOMMON GUNS -----
    public static final RegistryObject<GunItem> OBSIDIAN_HAND_CANNON = IxteTia.ITEMS.register(
            "obsidian_hand_cannon",
            () -> new GunItem(props("obsidian_hand_cannon", 400, Rarity.UNCOMMON),
                    GunStats.cannon(11.0f, 35, 30f, GunAbility.KNOCKBACK, GunAbility.EXPLOSIVE))
    );
    /**
     * Same damage tier as the flint carbine but a shorter fire delay and higher durability.
     */
    public static final RegistryObject<GunItem> HELLSTONE_REVOLVER = IxteTia.ITEMS.register(
            "hellstone_revolver",
            () -> new GunItem(props("hellstone_revolver", 500, Rarity.UNCOMMON),
                    GunStats.of(5.5f, 8, 45f, GunAbility.FIRE))
    );
    /**
     * The shotgun factory takes five numbers before the abilities, one more than of, so 2.5f, 18,
     * 6, 8f, 18f fill its positions in the order that factory declares.
     */
    public static final RegistryObject<GunItem> MAGMA_SHOTGUN = IxteTia.ITEMS.register(
            "magma_shotgun",
            () -> new GunItem(props("magma_shotgun", 450, Rarity.UNCOMMON),
                    GunStats.shotgun(2.5f, 18, 6, 8f, 18f, GunAbility.FIRE, GunAbility.KNOCKBACK))
    );
    /**
     * Sits between the hellstone revolver and the cinder SMG in both durability (500) and first
     * value (6.0f against 5.5f and 2.4f), all three being of-built FIRE guns.
     */
    public static final RegistryObject<GunItem> EMBER_RIFLE = IxteTia.ITEMS.register(
            "ember_rifle",
            () -> new GunItem(props("ember_rifle", 500, Rarity.UNCOMMON),
                    GunStats.of(6.0f, 10, 55f, GunAbility.FIRE))
    );
    public static final RegistryObject<GunItem> CINDER_SMG = IxteTia.ITEMS.register(
            "cinder_smg",
            () -> new GunItem(props("cinder_smg", 400, Rarity.UNCOMMON),
                    GunStats.of(2.4f, 3, 32f, GunAbility.FIRE))
    );

    /**
     * Rarity comes only from the props argument, not from the section or factory, so this cannon
     * is RARE while the obsidian hand cannon, built the same way, is UNCOMMON.
     */
    public static final RegistryObject<GunItem> BRIMSTONE_CANNON = IxteTia.ITEMS.register(
            "brimstone_cannon",
            () -> new GunItem(props("brimstone_cannon", 600, Rarity.RARE),
                    GunStats.cannon(12.0f, 40, 35f, GunAbility.EXPLOSIVE, GunAbility.FIRE))
    );
    /**
     * Uses the sniper factory, which takes four numbers like of; 14.0f is the highest first value
     * among the four sniper-built guns.
     */
    public static final RegistryObject<GunItem> ASH_SNIPER = IxteTia.ITEMS.register(
            "ash_sniper",
            () -> new GunItem(props("ash_sniper", 550, Rarity.RARE),
                    GunStats.sniper(14.0f, 32, 100f, GunAbility.MARK))
    );
    /**
     * Set to UNCOMMON although its neighbours are RARE, since rarity follows the props call and
     * not position in the file.
     */
    public static final RegistryObject<GunItem> MOLTEN_BURST = IxteTia.ITEMS.register(
            "molten_burst",
            () -> new GunItem(props("molten_burst", 500, Rarity.UNCOMMON),
                    GunStats.shotgun(3.0f, 14, 3, 2f, 45f, GunAbility.FIRE))
    );
    /**
     * Carries three abilities; together with the two-ability cannons above and the four-ability
     * hellfire cannon, this shows the cannon factory takes any count.
     */
    public static final RegistryObject<GunItem> PYROCLAST_LAUNCHER = IxteTia.ITEMS.register(
            "pyroclast_launcher",
            () -> new GunItem(props("pyroclast_launcher", 600, Rarity.RARE),
                    GunStats.cannon(9.0f, 50, 45f, GunAbility.EXPLOSIVE, GunAbility.FIRE, GunAbility.KNOCKBACK))
    );

    /**
     * Also supplies the creative tab's icon, so renaming or removing this field breaks
     * ModCreativeTabs as well as its list entry.
     */
    public static final RegistryObject<GunItem> INFERNOS_WRATH = IxteTia.ITEMS.register(
            "infernos_wrath",
            () -> new GunItem(props("infernos_wrath", 2000, Rarity.EPIC),
                    GunStats.of(17.0f, 8, 80f, GunAbility.FIRE, GunAbility.EXPLOSIVE, GunAbility.MARK))
    );
    /**
     * Has high durability (1500) for a RARE gun, since durability and rarity are set independently
     * in props.
     */
    public static final RegistryObject<GunItem> SOUL_EATER_RIFLE = IxteTia.ITEMS.register(
            "soul_eater_rifle",
            () -> new GunItem(props("soul_eater_rifle", 1500, Rarity.RARE),
                    GunStats.sniper(12.0f, 14, 80f, GunAbility.SOUL_DRAIN, GunAbility.WITHER))
    );
    /**
     * 19.0f is the highest first value among the of-built guns; only HELLCAT's direct constructor
     * call, at 20.0f, goes higher.
     */
    public static final RegistryObject<GunItem> HELLFORGED_MAGNUM = IxteTia.ITEMS.register(
            "hellforged_magnum",
            () -> new GunItem(props("hellforged_magnum", 1200, Rarity.RARE),
                    GunStats.of(19.0f, 25, 55f, GunAbility.FIRE, GunAbility.KNOCKBACK, GunAbility.PIERCING))
    );
    /**
     * Built with the shotgun factory and three abilities, and the only shotgun-built gun here that
     * carries WITHER.
     */
    public static final RegistryObject<GunItem> DEMONS_BREATH_SHOTGUN = IxteTia.ITEMS.register(
            "demons_breath_shotgun",
            () -> new GunItem(props("demons_breath_shotgun", 1000, Rarity.RARE),
                    GunStats.shotgun(3.5f, 16, 10, 6f, 22f, GunAbility.FIRE, GunAbility.WITHER, GunAbility.KNOCKBACK))
    );
    /**
     * Built with the shotgun factory but only two pellets and a short fire delay, giving a rapid
     * two-round burst.
     */
    public static final RegistryObject<GunItem> INFERNAL_GATLING = IxteTia.ITEMS.register(
            "infernal_gatling",
            () -> new GunItem(props("infernal_gatling", 1800, Rarity.RARE),
                    GunStats.shotgun(2.5f, 2, 2, 3.5f, 50f, GunAbility.FIRE))
    );
    /**
     * Among the items declared here, only this gun carries SLOW.
     */
    public static final RegistryObject<GunItem> REAPERS_HAND = IxteTia.ITEMS.register(
            "reapers_hand",
            () -> new GunItem(props("reapers_hand", 1400, Rarity.EPIC),
                    GunStats.sniper(10.0f, 12, 70f, GunAbility.WITHER, GunAbility.SLOW, GunAbility.MARK))
    );
    /**
     * Has four abilities, the most passed to any factory in this class; only HELLCAT's direct
     * constructor call lists more, at six.
     */
    public static final RegistryObject<GunItem> HELLFIRE_CANNON = IxteTia.ITEMS.register(
            "hellfire_cannon",
            () -> new GunItem(props("hellfire_cannon", 2000, Rarity.EPIC),
                    GunStats.cannon(15.0f, 45, 50f, GunAbility.EXPLOSIVE, GunAbility.FIRE, GunAbility.KNOCKBACK, GunAbility.PIERCING))
    );
    /**
     * Among the items declared here, only this gun carries VOID and POISON.
     */
    public static final RegistryObject<GunItem> VOID_STRIKER = IxteTia.ITEMS.register(
            "void_striker",
            () -> new GunItem(props("void_striker", 1600, Rarity.EPIC),
                    GunStats.sniper(12.0f, 20, 90f, GunAbility.VOID, GunAbility.MARK, GunAbility.POISON))
    );
    /**
     * Uses the full constructor directly because it needs a knockback strength that the named
     * factories do not expose.
     */
    public static final RegistryObject<GunItem> HELLCAT = IxteTia.ITEMS.register(
            "hellcat",
            () -> new GunItem(props("hellcat", 2500, Rarity.EPIC),
                    new GunStats(20.0f, 10, 2, 2.5f, 70f, 0.4f,
                            GunAbility.FIRE, GunAbility.EXPLOSIVE, GunAbility.WITHER,
                            GunAbility.SOUL_DRAIN, GunAbility.PIERCING, GunAbility.KNOCKBACK))
    );
}
