// Stand-in for Minecraft's RandomSource, not the real one.
package net.minecraft.util;

import java.util.Random;

/** A seedable source of random numbers. */
public final class RandomSource extends Random {
    private RandomSource(long seed) {
        super(seed);
    }

    public static RandomSource create(long seed) {
        return new RandomSource(seed);
    }
}
