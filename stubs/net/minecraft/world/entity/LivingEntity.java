// Stand-in for Minecraft's LivingEntity, not the real class.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

/** A mob-sized entity with health and effects. */
public class LivingEntity extends Entity {
    private final float maxHealth;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(float maxHealth) {
        super(0.6f, 1.8f);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(maxHealth, health));
    }

    public void heal(float amount) {
        setHealth(health + amount);
    }

    /**
     * Rejects every hurt while the window is above 10; Minecraft instead applies any amount beyond
     * the last hurt.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (invulnerableTime > 10) return false;
        invulnerableTime = 20;
        setHealth(health - amount);
        return true;
    }

    @Override
    public boolean isPickable() {
        return true;
    }

    /** One effect of each kind; a new one replaces the old. */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }
}
