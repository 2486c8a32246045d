// Stand-in for the game, which cannot be had here: the cause of a hit.
package net.minecraft.world.damagesource;

public class DamageSource {
}
