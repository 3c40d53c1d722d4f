// Stand-in for Minecraft's ServerLevel, not the real class.
package net.minecraft.server.level;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(long seed) {
        super(false, seed);
    }

    /**
     * Only tallies counts; Minecraft sends them to players.
     */
    public void sendParticles(SimpleParticleType type, double x, double y, double z, int count,
                              double dx, double dy, double dz, double speed) {
        particles.merge(type, count, Integer::sum);
    }
}
