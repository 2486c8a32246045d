/*
 * Checks the string-to-registry conversions. An id with or without its namespace resolves to the
 * same entry and prints back in full, and values that are not registered give fixed fallbacks.
 */
package lanlano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class ConvertTest {
    @Test
    void idsMapToRegistryEntriesAndBack() {
        Block stone = Convert.blockFromString("minecraft:stone");
        assertNotNull(stone);
        // A bare id takes the minecraft namespace and yields the very same Block instance.
        assertSame(stone, Convert.blockFromString("stone"));
        assertEquals("minecraft:stone", Convert.blockToString(stone));
        // Text after a second colon is ignored, so stick:extra still finds stick.
        assertEquals("minecraft:stick", Convert.itemToString(Convert.itemFromString("minecraft:stick:extra")));
        assertEquals("minecraft:zombie", Convert.entityTypeToString(Convert.entityTypeFromString("zombie")));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Convert.entityTypeFromString("mymod:"));
    }

    @Test
    void unregisteredValuesFallBack() {
        // Blocks and items that are not registered print as air, and entity types as pig.
        assertEquals("minecraft:air", Convert.blockToString(new Block()));
        assertEquals("minecraft:air", Convert.itemToString(new Item()));
        assertEquals("minecraft:pig", Convert.entityTypeToString(new EntityType<>()));
        ResourceLocation fallback = ResourceLocation.fromNamespaceAndPath("mymod", "chest");
        assertEquals("minecraft:entities/zombie", Convert.lootTableToString(Convert.lootTableFromString("minecraft:entities/zombie", fallback)));
        // A loot table id that is not known gives back the caller's fallback object itself, not a
        // copy.
        assertSame(fallback, Convert.lootTableFromString("mymod:chest", fallback));
    }
}
