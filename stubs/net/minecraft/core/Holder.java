// Stand-in for Minecraft's Holder, not the real one.
package net.minecraft.core;

public interface Holder<T> {
    T value();
}
