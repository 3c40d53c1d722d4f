// Stand-in for Minecraft's Level, not the real class: a world of solid blocks and entities that
// keeps what was played, spawned and exploded in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public enum ExplosionInteraction { NONE }

    public record Explosion(Entity source, Vec3 at, float radius, ExplosionInteraction interaction) {}

    public final List<SoundEvent> sounds = new ArrayList<>();
    public final Map<SimpleParticleType, Integer> particles = new LinkedHashMap<>();
    public final List<Explosion> explosions = new ArrayList<>();

    private final boolean clientSide;
    private final RandomSource random;
    private final List<AABB> solidBlocks = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    public Level(boolean clientSide, long seed) {
        this.clientSide = clientSide;
        this.random = RandomSource.create(seed);
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public void placeSolidBlock(int x, int y, int z) {
        solidBlocks.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    /** The nearest solid block on the ray, else a miss at its end. */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 nearest = null;
        for (AABB block : solidBlocks) {
            Optional<Vec3> hit = block.clip(from, context.getTo());
            if (hit.isPresent() && (nearest == null || hit.get().distanceToSqr(from) < nearest.distanceToSqr(from))) {
                nearest = hit.get();
            }
        }
        return nearest == null ? new BlockHitResult(context.getTo(), true) : new BlockHitResult(nearest, false);
    }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && predicate.test(e)).toList();
    }

    /**
     * Only records the sound; Minecraft plays it to nearby players other than except.
     */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Counts particles on both sides; in Minecraft a server-side level ignores addParticle.
     */
    public void addParticle(SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        particles.merge(type, 1, Integer::sum);
    }

    /**
     * Only records the blast; Minecraft's explosion also hurts and pushes nearby entities.
     */
    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, new Vec3(x, y, z), radius, interaction));
    }
}
