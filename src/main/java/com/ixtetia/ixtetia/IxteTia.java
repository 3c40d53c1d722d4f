/*
 * The mod loader constructs this class once and passes in its loading context. The constructor
 * attaches the three public static deferred registers and a common setup listener to that
 * context's mod bus group, and commonSetup itself only writes a log line.
 */
package com.ixtetia.ixtetia;

import com.ixtetia.ixtetia.registry.ModCreativeTabs;
import com.ixtetia.ixtetia.registry.ModItems;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

/**
 * Inferno, Guns from Hell.
 *
 * Mod entry point: creates the item, block and creative tab registers and hooks them
 * and the common setup listener onto the mod bus.
 */
@Mod(IxteTia.MODID)
public final class IxteTia {

    /**
     * The annotation and all three registers use this id, so each entry they create is namespaced
     * under it.
     */
    public static final String MODID = "ixtetia";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Deferred registers collect entries first and only hand them to the game's registries once
     * they are attached to the bus in the constructor.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    public IxteTia(FMLJavaModLoadingContext context) {
        BusGroup modBusGroup = context.getModBusGroup();

        // Both init calls run before any register is attached to the bus below.
        ModItems.init();
        ModCreativeTabs.init();

        ITEMS.register(modBusGroup);
        BLOCKS.register(modBusGroup);
        CREATIVE_TABS.register(modBusGroup);

        // The listener goes on the mod bus group, and commonSetup fires later in loading, after
        // registration.
        FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::commonSetup);
        LOGGER.info("Inferno, Guns from Hell \u2014 loading...");
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Inferno Guns common setup complete.");
    }
}
