// Stand-in for the game, which cannot be had here: a block state.
package net.minecraft.world.level.block.state;

public class BlockState {
}
