// Stand-in for the game, which cannot be had here: an item.
package net.minecraft.world.item;

public class Item {
}
