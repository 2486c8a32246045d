// Stand-in for the game, which cannot be had here: the player, declaring the methods the mod's
// mixin hooks into, with plain bodies.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    private int score;

    /** isSecondaryUseActive */
    public boolean m_36341_() {
        return m_6144_();
    }

    /** getPortalWaitTime */
    public int m_6078_() {
        return 80;
    }

    /** getScore */
    public int m_36344_() {
        return score;
    }

    /** setScore */
    public void m_36397_(int score) {
        this.score = score;
    }

    /** increaseScore */
    public void m_36401_(int amount) {
        score += amount;
    }

    public void tick() {
    }

    public void die(DamageSource source) {
        dead = true;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        return super.hurt(source, amount);
    }

    public void attack(Entity target) {
        if (target instanceof LivingEntity living) {
            living.hurt(new DamageSource(), 1.0F);
        }
    }

    public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) {
    }
}
