// Stand-in for Minecraft's Registry, not the real one.
package net.minecraft.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Entries by id ("modid:name"), in the order they were registered. */
public final class Registry<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();

    public void register(String id, T value) {
        // A duplicate id overwrites here; Minecraft's registry throws.
        entries.put(id, value);
    }

    public Map<String, T> entries() {
        return Collections.unmodifiableMap(entries);
    }
}
