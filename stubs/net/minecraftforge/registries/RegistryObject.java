// Stand-in for Forge's RegistryObject, not the real class.
package net.minecraftforge.registries;

/** A registry entry that is filled when the registration event runs. */
public final class RegistryObject<T> {
    final String id;
    T value;

    RegistryObject(String id) {
        this.id = id;
    }

    /**
     * This throws IllegalStateException, where Forge's RegistryObject throws NullPointerException.
     */
    public T get() {
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }
}
