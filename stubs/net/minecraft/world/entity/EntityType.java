// Stand-in for the game, which cannot be had here: a kind of entity.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
