package com.ixtetia.ixtetia.item;

/** One passive ability baked into a gun. Applied on hit. */
public enum GunAbility {
    /** Ignites target. */
    FIRE,
    /** Small explosion at the target's position. */
    EXPLOSIVE,
    /** Short wither effect. */
    WITHER,
    /** Short poison effect. */
    POISON,
    /** Knockback push along the shooter's look direction. */
    KNOCKBACK,
    /** Restores a bit of shooter HP on hit. */
    SOUL_DRAIN,
    /** Teleports target upward. */
    VOID,
    /** Slowness to target. */
    SLOW,
    /** Makes the target glow. */
    MARK,
    /** Lets each pellet hit one more entity. */
    PIERCING
}
