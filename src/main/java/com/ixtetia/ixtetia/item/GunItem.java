/*
 * use charges one bullet from the inventory, except in creative mode, then splits by side. The
 * server fires stats.pellets() hitscan pellets through fireOnePellet, which bounds each ray at the
 * first solid block, sweeps entities nearest-first and passes each hit to onEntityHit and then
 * applyAbility. The client only draws a muzzle flash. Both sides set the same cooldown, and the
 * GunStats fixed at construction is the only state every step reads.
 */
package com.ixtetia.ixtetia.item;

import com.ixtetia.ixtetia.registry.ModItems;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A hitscan gun. Each trigger pull fires one or more pellets with a random spread; every pellet
 * is traced against blocks first, then against the boxes of nearby entities along the ray,
 * nearest first. Flame particles trail the beam.
 */
public class GunItem extends Item {

    /**
     * Supplies damage, pellet count, spread, range, fire delay, knockback and abilities for every
     * shot.
     */
    private final GunStats stats;

    public GunItem(Properties props, GunStats stats) {
        super(props);
        this.stats = stats;
    }

    public GunStats getStats() {
        return stats;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // In creative mode, consumeBullet is skipped entirely, so no ammunition is needed.
        boolean free = player.getAbilities().instabuild;

        if (!free && !consumeBullet(player)) {
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.DISPENSER_FAIL, SoundSource.PLAYERS, 0.8f, 1.4f);
            // A 10-tick cooldown on an empty gun stops the failure click from repeating on every
            // use.
            player.getCooldowns().addCooldown(stack, 10);
            return InteractionResult.FAIL;
        }

        // Gunshot report
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
            SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 0.6f, 1.2f + (level.getRandom().nextFloat() - 0.5f) * 0.2f);

        // Only the server traces pellets, deals damage and wears the gun, and the client branch is
        // purely visual.
        if (!level.isClientSide()) {
            RandomSource rng = level.getRandom();
            // PIERCING lets each pellet hit up to 2 entities instead of 1.
            int entitiesPerPellet = (stats.abilities() != null && containsAbility(GunAbility.PIERCING)) ? 2 : 1;

            // Each pellet rolls its own spread, so a 6-pellet shotgun makes 6 independent traces.
            for (int i = 0; i < stats.pellets(); i++) {
                fireOnePellet((ServerLevel) level, player, rng, entitiesPerPellet);
            }

            if (player instanceof ServerPlayer sp) {
                // Durability drops by 1 per trigger pull, not per pellet, and only for a
                // ServerPlayer.
                stack.hurtAndBreak(1, (ServerLevel) level, sp, s -> {});
            }
        } else {
            // Muzzle flash particles.
            Vec3 eye = player.getEyePosition();
            Vec3 look = player.getLookAngle();
            for (int i = 0; i < 6; i++) {
                // Six flames are spaced 0.15 apart, from 1.2 to 1.95 blocks ahead of the eyes, and
                // each drifts along the look direction.
                Vec3 p = eye.add(look.scale(1.2 + i * 0.15));
                level.addParticle(ParticleTypes.FLAME, p.x, p.y, p.z,
                    look.x * 0.1, look.y * 0.1, look.z * 0.1);
            }
        }

        // This cooldown is set only after a successful shot, while an empty gun gets the fixed 10
        // ticks instead.
        player.getCooldowns().addCooldown(stack, stats.fireDelayTicks());
        return InteractionResult.SUCCESS;
    }

    private boolean containsAbility(GunAbility needle) {
        for (GunAbility a : stats.abilities()) if (a == needle) return true;
        return false;
    }

    private static boolean consumeBullet(Player player) {
        Inventory inv = player.getInventory();
        Item bullet = ModItems.BULLET.get();
        // Slots are scanned in index order, and one item is taken from the first bullet stack
        // found.
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack s = inv.getItem(i);
            if (!s.isEmpty() && s.is(bullet)) {
                s.shrink(1);
                return true;
            }
        }
        return false;
    }

    private void fireOnePellet(ServerLevel level, Player player, RandomSource rng, int maxHits) {
        Vec3 eye = player.getEyePosition();
        double spreadRad = Math.toRadians(stats.spreadDegrees());
        // With spreadDegrees 1.5, spreadRad is about 0.0262, so yaw falls in the range -0.0262 to
        // 0.0262 radians, and pitch is rolled the same way.
        double yaw = (rng.nextDouble() - 0.5) * 2 * spreadRad;
        double pitch = (rng.nextDouble() - 0.5) * 2 * spreadRad;

        Vec3 baseLook = player.getLookAngle();
        // rotate adds the pitch sine straight onto y, which leaves the vector longer than 1, so
        // normalize restores unit length before it is scaled by range.
        Vec3 dir = rotate(baseLook, yaw, pitch).normalize();
        Vec3 end = eye.add(dir.scale(stats.range()));

        BlockHitResult blockHit = level.clip(new ClipContext(eye, end, ClipContext.Block.COLLIDER,
            ClipContext.Fluid.NONE, player));
        // Ending the scan at the block hit keeps entities behind a wall out of reach.
        Vec3 scanEnd = blockHit.getType() == HitResult.Type.BLOCK ? blockHit.getLocation() : end;

        // Entity sweep: a box around the ray, then each candidate's box is clipped against the ray.
        AABB box = player.getBoundingBox().expandTowards(scanEnd.subtract(eye)).inflate(1.0);
        int hits = 0;
        // Entities are sorted by squared distance from their position to the eye, so the nearest
        // box the ray crosses is struck first.
        Entity[] ordered = level.getEntities(player, box, EntitySelector.NO_SPECTATORS.and(e -> e != player && e.isPickable()))
            .stream().sorted((a, b) -> Double.compare(a.distanceToSqr(eye), b.distanceToSqr(eye)))
            .toArray(Entity[]::new);
        for (Entity candidate : ordered) {
            // Once maxHits is reached, farther candidates are ignored even if the ray crosses
            // them.
            if (hits >= maxHits) break;
            // Each box grows by 0.1 so that shots grazing an edge still register.
            AABB hb = candidate.getBoundingBox().inflate(0.1);
            Optional<Vec3> opt = hb.clip(eye, scanEnd);
            if (opt.isPresent()) {
                EntityHitResult hit = new EntityHitResult(candidate, opt.get());
                onEntityHit(level, player, hit);
                hits++;
                spawnTrail(level, eye, hit.getLocation());
            }
        }

        // A pellet that hit nothing draws its trail to the block or to full range, and adds smoke
        // only at a block.
        if (hits == 0) {
            spawnTrail(level, eye, scanEnd);
            if (blockHit.getType() == HitResult.Type.BLOCK) {
                level.sendParticles(ParticleTypes.SMOKE, scanEnd.x, scanEnd.y, scanEnd.z,
                    4, 0.1, 0.1, 0.1, 0.01);
            }
        }
    }

    private void spawnTrail(ServerLevel level, Vec3 from, Vec3 to) {
        // Roughly one particle per block, capped at 40 so long shots don't flood the client.
        Vec3 delta = to.subtract(from);
        double dist = delta.length();
        // The step count is the distance in whole blocks, kept within 4 to 40: 2.5 blocks gives 4
        // steps, and 100 blocks gives 40.
        int steps = Math.min(40, Math.max(4, (int) dist));
        // The loop adds step before each particle, so the first flame sits one step out from the
        // eye and the last lands exactly on the target.
        Vec3 step = delta.scale(1.0 / steps);
        Vec3 p = from;
        for (int i = 0; i < steps; i++) {
            p = p.add(step);
            level.sendParticles(ParticleTypes.FLAME, p.x, p.y, p.z, 1, 0, 0, 0, 0);
        }
    }

    private void onEntityHit(ServerLevel level, Player shooter, EntityHitResult hit) {
        Entity target = hit.getEntity();
        // A shotgun's pellets all land: the invulnerability window one opens does not block the
        // next. Abilities apply even if hurt is rejected.
        if (stats.pellets() > 1) target.invulnerableTime = 0;
        // All pellets share one damage value, so a shotgun's total damage is damage times the
        // number of pellets that land.
        target.hurt(level.damageSources().playerAttack(shooter), stats.damage());

        // Every ability in the list runs once per entity hit, so piercing and multiple pellets
        // repeat them.
        for (GunAbility ability : stats.abilities()) {
            applyAbility(level, shooter, target, ability);
        }
    }

    private void applyAbility(ServerLevel level, Player shooter, Entity target, GunAbility ability) {
        switch (ability) {
            // 100 ticks of burning.
            case FIRE -> target.setRemainingFireTicks(100);
            // ExplosionInteraction.NONE produces the blast and its damage without breaking blocks.
            case EXPLOSIVE -> level.explode(shooter, target.getX(), target.getY(), target.getZ(),
                2.0f, Level.ExplosionInteraction.NONE);
            case WITHER -> {
                if (target instanceof LivingEntity le) le.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
            }
            case POISON -> {
                if (target instanceof LivingEntity le) le.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 1));
            }
            case KNOCKBACK -> {
                Vec3 look = shooter.getLookAngle();
                float k = stats.knockbackStrength();
                // For a level look along +x with k 0.35, the push is 0.35, 0.25, 0, so the upward
                // 0.25 lifts even a flat shot.
                target.push(look.x * k, 0.25 + look.y * k * 0.3, look.z * k);
            }
            // Heals the shooter 1 point for each entity each pellet hits.
            case SOUL_DRAIN -> shooter.heal(1.0f);
            // The target is moved 12 blocks straight up from where it stands.
            case VOID -> target.teleportTo(target.getX(), target.getY() + 12, target.getZ());
            case SLOW -> {
                if (target instanceof LivingEntity le) le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 2));
            }
            case MARK -> {
                if (target instanceof LivingEntity le) le.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0));
            }
            default -> { /* PIERCING is handled by maxHits */ }
        }
    }

    /** Rotate a unit look vector by yaw and pitch offsets. */
    private static Vec3 rotate(Vec3 look, double yawOff, double pitchOff) {
        // Yaw turns look around the vertical axis by yawOff, while pitch is only approximated
        // through sinPitch.
        double cosYaw = Math.cos(yawOff), sinYaw = Math.sin(yawOff);
        double sinPitch = Math.sin(pitchOff);
        // Yaw rotation about Y
        double x = look.x * cosYaw - look.z * sinYaw;
        double z = look.x * sinYaw + look.z * cosYaw;
        // Pitch jitter: the sine of the offset is added straight onto y.
        double y = look.y + sinPitch;
        // The result is not unit length, and fireOnePellet normalizes it.
        return new Vec3(x, y, z);
    }
}
