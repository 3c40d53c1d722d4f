// Stand-in for Minecraft's SoundEvents, not the real class.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
    public static final SoundEvent DISPENSER_FAIL = new SoundEvent("block.dispenser.fail");
    private static final SoundEvent EXPLODE = new SoundEvent("entity.generic.explode");
    public static final Holder<SoundEvent> GENERIC_EXPLODE = () -> EXPLODE;
}
