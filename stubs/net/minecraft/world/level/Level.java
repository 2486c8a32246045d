// Stand-in for the game, which cannot be had here: a world.
package net.minecraft.world.level;

public class Level {
}
