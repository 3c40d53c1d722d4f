// Stand-in for Minecraft's Vec3, not the real class.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);

    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 add(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    public Vec3 add(Vec3 v) {
        return add(v.x, v.y, v.z);
    }

    public Vec3 subtract(Vec3 v) {
        return add(-v.x, -v.y, -v.z);
    }

    public Vec3 scale(double f) {
        return new Vec3(x * f, y * f, z * f);
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public Vec3 normalize() {
        double len = length();
        return len < 1.0E-4 ? ZERO : scale(1 / len);
    }

    public double distanceToSqr(Vec3 v) {
        Vec3 d = subtract(v);
        return d.x * d.x + d.y * d.y + d.z * d.z;
    }

    @Override
    public String toString() {
        // Minecraft's Vec3 prints each coordinate in full, but this stub rounds to two decimals,
        // so a target at z 5 shows as (0.00, 0.00, 5.00).
        return String.format("(%.2f, %.2f, %.2f)", x, y, z);
    }
}
