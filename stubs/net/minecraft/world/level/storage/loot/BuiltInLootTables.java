// Stand-in for the game, which cannot be had here: a few of its built-in loot tables.
package net.minecraft.world.level.storage.loot;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class BuiltInLootTables {
    private static final Set<ResourceLocation> LOCATIONS = Set.of(
            ResourceLocation.fromNamespaceAndPath("minecraft", "chests/simple_dungeon"),
            ResourceLocation.fromNamespaceAndPath("minecraft", "entities/zombie"),
            ResourceLocation.fromNamespaceAndPath("minecraft", "gameplay/fishing"));

    /** All built-in loot tables. */
    public static Set<ResourceLocation> m_78766_() {
        return LOCATIONS;
    }
}
