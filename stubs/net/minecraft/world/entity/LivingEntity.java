// Stand-in for the game, which cannot be had here: an entity with health.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;

public class LivingEntity extends Entity {
    private static final float MAX_HEALTH = 20.0F;

    private float health = MAX_HEALTH;
    protected boolean dead;

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth, kept between 0 and the maximum */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, MAX_HEALTH));
    }

    public boolean hurt(DamageSource source, float amount) {
        m_21153_(health - amount);
        return true;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !dead && health > 0.0F;
    }
}
