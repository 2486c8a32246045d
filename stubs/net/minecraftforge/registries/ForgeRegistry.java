// Stand-in for the game's mod loader, which cannot be had here: a registry of ids and entries.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    void register(String path, V value) {
        entries.put(ResourceLocation.fromNamespaceAndPath("minecraft", path), value);
    }

    /** The id of a registered entry, or null. */
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** The entry under an id, or null. */
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }
}
