// Stand-in for Minecraft's Entity, not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Something with a position, a box from its width and height, a look direction and a motion. */
public class Entity {
    private final float width;
    private final float height;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int remainingFireTicks;
    /** Ticks left in which a living entity rejects further hurts after one lands. */
    public int invulnerableTime;

    public Entity(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Yaw and pitch in degrees; both 0 looks along +z. */
    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public AABB getBoundingBox() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public Vec3 getEyePosition() {
        // Uses 0.85 of the height for every entity; Minecraft gives players an eye height of 1.62.
        return new Vec3(x, y + height * 0.85, z);
    }

    public Vec3 getLookAngle() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean isPickable() {
        return false;
    }

    public boolean isSpectator() {
        return false;
    }

    public double distanceToSqr(Vec3 v) {
        return new Vec3(x, y, z).distanceToSqr(v);
    }

    /** Plain entities take no damage; living ones do. */
    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void setRemainingFireTicks(int ticks) {
        remainingFireTicks = ticks;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void push(double dx, double dy, double dz) {
        deltaMovement = deltaMovement.add(dx, dy, dz);
    }

    /** One game tick: the invulnerability window runs down. */
    public void tick() {
        if (invulnerableTime > 0) invulnerableTime--;
    }

    public void teleportTo(double x, double y, double z) {
        setPos(x, y, z);
    }
}
