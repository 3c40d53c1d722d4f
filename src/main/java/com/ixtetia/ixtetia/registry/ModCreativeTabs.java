/*
 * Registers one creative-mode tab through the mod's creative-tab deferred register, with a literal
 * title and a list of the mod's bullet and guns. Both the icon and the display list look up items
 * through RegistryObject suppliers. They are therefore resolved only when the game builds the tab,
 * by which point ModItems has registered its entries.
 */
package com.ixtetia.ixtetia.registry;

import com.ixtetia.ixtetia.IxteTia;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * Has no body; calling it makes the JVM initialize this class, which runs the static register
     * call below and queues the tab.
     */
    public static void init() {}

    public static final RegistryObject<CreativeModeTab> INFERNO_GUNS_TAB = IxteTia.CREATIVE_TABS.register(
            "inferno_guns_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.literal("Inferno, Guns from Hell"))
                    .icon(() -> ModItems.INFERNOS_WRATH.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        // The order of these accept calls sets the order the items appear in the
                        // tab. It follows the declaration order in ModItems and covers all 22 of
                        // its entries, so a new item must also be added here to show up.
                        output.accept(ModItems.BULLET.get());
                        output.accept(ModItems.SULFUR_PISTOL.get());
                        output.accept(ModItems.FLINT_CARBINE.get());
                        output.accept(ModItems.NETHER_MUSKET.get());
                        output.accept(ModItems.OBSIDIAN_HAND_CANNON.get());
                        output.accept(ModItems.HELLSTONE_REVOLVER.get());
                        output.accept(ModItems.MAGMA_SHOTGUN.get());
                        output.accept(ModItems.EMBER_RIFLE.get());
                        output.accept(ModItems.CINDER_SMG.get());
                        output.accept(ModItems.BRIMSTONE_CANNON.get());
                        output.accept(ModItems.ASH_SNIPER.get());
                        output.accept(ModItems.MOLTEN_BURST.get());
                        output.accept(ModItems.PYROCLAST_LAUNCHER.get());
                        output.accept(ModItems.INFERNOS_WRATH.get());
                        output.accept(ModItems.SOUL_EATER_RIFLE.get());
                        output.accept(ModItems.HELLFORGED_MAGNUM.get());
                        output.accept(ModItems.DEMONS_BREATH_SHOTGUN.get());
                        output.accept(ModItems.INFERNAL_GATLING.get());
                        output.accept(ModItems.REAPERS_HAND.get());
                        output.accept(ModItems.HELLFIRE_CANNON.get());
                        output.accept(ModItems.VOID_STRIKER.get());
                        output.accept(ModItems.HELLCAT.get());
                    })
                    .build()
    );
}
