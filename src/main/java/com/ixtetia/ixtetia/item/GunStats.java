package com.ixtetia.ixtetia.item;

/**
 * Immutable stat block for one gun: flat numbers, a fire delay (ticks), one fire pattern
 * per gun and its abilities.
 *
 * @param damage       damage per hit
 * @param fireDelayTicks        cooldown after one shot
 * @param pellets      pellets per trigger (1 = single, >1 = shotgun)
 * @param spreadDegrees maximum random offset per axis, in degrees
 * @param range        maximum hitscan distance in blocks
 * @param knockbackStrength knockback scalar used by the KNOCKBACK ability
 * @param abilities    zero or more abilities active on each pellet hit
 */
public record GunStats(
    float damage,
    int fireDelayTicks,
    int pellets,
    float spreadDegrees,
    float range,
    float knockbackStrength,
    GunAbility... abilities
) {
    /**
     * Single-pellet rifle defaults: 1.5 degrees of spread and 0.25 knockback.
     */
    public static GunStats of(float damage, int delay, float range, GunAbility... abilities) {
        return new GunStats(damage, delay, 1, 1.5f, range, 0.25f, abilities);
    }

    /**
     * Spread and pellet count come from the caller. Knockback is fixed at 0.35 and applies per
     * pellet hit, so it stacks across pellets.
     */
    public static GunStats shotgun(float damage, int delay, int pellets, float spread, float range, GunAbility... abilities) {
        return new GunStats(damage, delay, pellets, spread, range, 0.35f, abilities);
    }

    /**
     * Tight 0.3 degrees of spread for long range, with weaker 0.2 knockback.
     */
    public static GunStats sniper(float damage, int delay, float range, GunAbility... abilities) {
        return new GunStats(damage, delay, 1, 0.3f, range, 0.2f, abilities);
    }

    /**
     * Wide 2.5 degrees of spread with the strongest knockback, 0.7.
     */
    public static GunStats cannon(float damage, int delay, float range, GunAbility... abilities) {
        return new GunStats(damage, delay, 1, 2.5f, range, 0.7f, abilities);
    }
}
