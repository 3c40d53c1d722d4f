// Plays Minecraft's and Forge's part, not the real game: loads the mod as Forge does, lists what it
// registered, and lets a player at the origin fire one of its items.
package standin;

import com.ixtetia.ixtetia.IxteTia;
import com.ixtetia.ixtetia.item.GunItem;
import com.ixtetia.ixtetia.item.GunStats;
import com.ixtetia.ixtetia.registry.ModCreativeTabs;
import com.ixtetia.ixtetia.registry.ModItems;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInGame {
    public static void main(String[] args) {
        BusGroup modBusGroup = new BusGroup();
        new IxteTia(new FMLJavaModLoadingContext(modBusGroup));
        // Real Forge posts RegisterEvent once for each registry, and each DeferredRegister fills
        // only its own registry. Here a single post makes every attached DeferredRegister add all
        // of its queued entries at once.
        RegisterEvent.getBus(modBusGroup).post(new RegisterEvent());
        FMLCommonSetupEvent.getBus(modBusGroup).post(new FMLCommonSetupEvent());

        Map<String, Item> items = ForgeRegistries.ITEMS.entries();
        items.forEach((id, item) -> {
            String line = id + ": stacks to " + item.getMaxStackSize() + ", durability " + item.getMaxDamage() + ", " + item.getRarity();
            if (item instanceof GunItem gun) {
                GunStats s = gun.getStats();
                line += String.format("; damage %s, fire delay %d, pellets %d, spread %s, range %s, knockback %s, abilities %s",
                    s.damage(), s.fireDelayTicks(), s.pellets(), s.spreadDegrees(), s.range(), s.knockbackStrength(),
                    Arrays.toString(s.abilities()));
            }
            System.out.println(line);
        });
        CreativeModeTab tab = ModCreativeTabs.INFERNO_GUNS_TAB.get();
        System.out.println("Tab \"" + tab.getDisplayName().text() + "\", icon " + tab.getIconItem().getItem()
            + ": " + tab.getDisplayItems());
        if (args.length > 0) fire(args, items);
    }

    private static void fire(String[] args, Map<String, Item> items) {
        Item item = items.get(IxteTia.MODID + ":" + args[0]);
        if (item == null) {
            System.err.println("Unknown item " + args[0] + "; the items are: " + items.keySet());
            System.exit(1);
        }
        boolean client = List.of(args).contains("--client");
        Level level = client ? new Level(true, 1) : new ServerLevel(1);
        Player player = client ? new Player() : new ServerPlayer();
        player.setRot(0, 0);
        player.getAbilities().instabuild = List.of(args).contains("--creative");
        Inventory inventory = player.getInventory();
        Item bullet = ModItems.BULLET.get();
        List<LivingEntity> targets = new ArrayList<>();
        int shots = 1;
        for (int i = 1; i < args.length; i++) {
            switch (args[i]) {
                case "--bullets" -> {
                    int left = Integer.parseInt(args[++i]);
                    for (int slot = 0; left > 0; slot++, left -= bullet.getMaxStackSize()) {
                        inventory.setItem(slot, new ItemStack(bullet, Math.min(left, bullet.getMaxStackSize())));
                    }
                }
                case "--target" -> {
                    LivingEntity mob = new LivingEntity(20);
                    mob.setPos(0, 0, Double.parseDouble(args[++i]));
                    level.addFreshEntity(mob);
                    targets.add(mob);
                }
                case "--wall" -> {
                    int z = Integer.parseInt(args[++i]);
                    for (int x = -3; x <= 3; x++) for (int y = 0; y <= 3; y++) level.placeSolidBlock(x, y, z);
                }
                case "--shots" -> shots = Integer.parseInt(args[++i]);
                case "--health" -> player.setHealth(Float.parseFloat(args[++i]));
                default -> { }
            }
        }

        ItemStack stack = new ItemStack(item);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        for (int shot = 1; shot <= shots; shot++) {
            // Unlike the game, where the whole level ticks twenty times a second, this loop
            // advances only the cooldown tracker and the listed targets between shots. The level
            // and the shooter are never ticked.
            while (player.getCooldowns().getTicksLeft(stack) > 0) {
                player.getCooldowns().tick();
                targets.forEach(LivingEntity::tick);
            }
            System.out.println("Shot " + shot + ": " + item.use(level, player, InteractionHand.MAIN_HAND));
            int bullets = 0;
            for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
                if (inventory.getItem(slot).is(bullet)) bullets += inventory.getItem(slot).getCount();
            }
            System.out.println("  bullets left " + bullets + ", gun damage " + stack.getDamageValue()
                + ", cooldown " + player.getCooldowns().getTicksLeft(stack) + " ticks");
        }

        for (LivingEntity mob : targets) {
            List<String> effects = mob.getActiveEffects().stream()
                .map(e -> e.effect().name() + " " + e.duration() + " ticks, amplifier " + e.amplifier()).toList();
            System.out.println("Target " + (targets.indexOf(mob) + 1) + ": health " + mob.getHealth()
                + ", fire ticks " + mob.getRemainingFireTicks() + ", effects " + effects
                + ", position " + new Vec3(mob.getX(), mob.getY(), mob.getZ())
                + ", motion " + mob.getDeltaMovement());
        }
        System.out.println("Shooter health " + player.getHealth());
        System.out.println("Sounds " + level.sounds.stream().map(s -> s.location()).toList());
        level.particles.forEach((type, count) -> System.out.println("Particles " + type.name() + " x" + count));
        level.explosions.forEach(e -> System.out.println("Explosion at " + e.at() + ", radius " + e.radius() + ", " + e.interaction()));
    }
}
