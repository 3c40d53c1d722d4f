// Stand-in for Minecraft's MobEffects, not the real class.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect WITHER = new MobEffect("wither");
    public static final MobEffect POISON = new MobEffect("poison");
    public static final MobEffect SLOWNESS = new MobEffect("slowness");
    public static final MobEffect GLOWING = new MobEffect("glowing");
}
