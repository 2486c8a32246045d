// Stand-in for the game's mod loader, which cannot be had here: the registries, with a few vanilla entries.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Holds only a few vanilla entries, all under the minecraft namespace, where the game's registries
 * hold every one.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();

    static {
        BLOCKS.register("air", new Block());
        BLOCKS.register("stone", new Block());
        BLOCKS.register("dirt", new Block());
        ITEMS.register("air", new Item());
        ITEMS.register("stone", new Item());
        ITEMS.register("stick", new Item());
        ENTITY_TYPES.register("pig", new EntityType<LivingEntity>());
        ENTITY_TYPES.register("zombie", new EntityType<LivingEntity>());
        ENTITY_TYPES.register("player", new EntityType<Player>());
    }
}
