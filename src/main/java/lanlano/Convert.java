/*
 * Converts registry objects (loot tables, entity types, blocks, items) to and from
 * "namespace:path" strings so they can be stored in crun.json. The to-string methods ask the Forge
 * registries for an object's key and fall back to a fixed vanilla id when it has none. The
 * from-string methods accept either a full id or a bare path, which is given the "minecraft"
 * namespace. Settings calls the from-string side inside try blocks, so any exception thrown here
 * becomes that setting's default.
 */
package lanlano;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraftforge.registries.ForgeRegistries;

public class Convert {
    public static String lootTableToString(ResourceLocation lootTableResourceKey){
        return lootTableResourceKey.toString();
    }
    /**
     * Scans each ResourceLocation from BuiltInLootTables.m_78766_() and compares full strings
     * exactly, so "chests/simple_dungeon" without its namespace does not match and the default is
     * returned.
     */
    public static ResourceLocation lootTableFromString(String str, ResourceLocation defaultLootTable){
        for (ResourceLocation lootTableResourceKey : BuiltInLootTables.m_78766_()) {
            if(lootTableResourceKey.toString().equals(str)){
                return lootTableResourceKey;
            }
        }
        return defaultLootTable;
    }
    public static String entityTypeToString(EntityType<?> entityType){
        ResourceLocation resLoc = ForgeRegistries.ENTITY_TYPES.getKey(entityType);
        // An object with no registry key is written as a fixed id instead of null, here
        // "minecraft:pig".
        if(resLoc == null){
            return "minecraft:pig";
        }
        return resLoc.toString();
    }
    public static EntityType<?> entityTypeFromString(String str){
        if(str.contains(":")){
            // Only the first two pieces of the split are used, e.g. "mymod:thing" gives namespace
            // "mymod" and path "thing".
            String[] parts = str.split(":");
            String namespace = parts[0];
            String path = parts[1];
            return ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.fromNamespaceAndPath(namespace, path));
        }
        // A bare name like "zombie" is looked up as "minecraft:zombie".
        return ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", str));
    }
    public static String blockToString(Block block){
        ResourceLocation resLoc = ForgeRegistries.BLOCKS.getKey(block);
        if(resLoc == null){
            return "minecraft:air";
        }
        return resLoc.toString();
    }
    public static Block blockFromString(String str){
        if(str.contains(":")){
            String[] parts = str.split(":");
            String namespace = parts[0];
            String path = parts[1];
            return ForgeRegistries.BLOCKS.getValue(ResourceLocation.fromNamespaceAndPath(namespace, path));
        }
        return ForgeRegistries.BLOCKS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", str));
    }
    public static String itemToString(Item item){
        ResourceLocation resLoc = ForgeRegistries.ITEMS.getKey(item);
        if(resLoc == null){
            return "minecraft:air";
        }
        return resLoc.toString();
    }
    public static Item itemFromString(String str){
        if(str.contains(":")){
            String[] parts = str.split(":");
            String namespace = parts[0];
            String path = parts[1];
            return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(namespace, path));
        }
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("minecraft", str));
    }
}
