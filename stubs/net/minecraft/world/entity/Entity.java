// Stand-in for the game, which cannot be had here: an entity holding plain state, with only the
// members the mod calls. The getters with no setter give what an entity standing on dry ground
// would.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.phys.Vec3;

/**
 * Keeps plain fields for the members the mod calls, while state that the game works out each tick,
 * such as ground, water, sprinting or crouching, comes back as a fixed value.
 */
public class Entity {
    private static final int TICKS_REQUIRED_TO_FREEZE = 140;

    private final UUID uuid = UUID.randomUUID();
    private boolean removed;
    private int remainingFireTicks;
    private boolean silent;
    private boolean noGravity;
    private boolean invulnerable;
    private int airSupply = m_6062_();
    /**
     * With no setter this stays 0, so percent frozen is 0 and the entity is never fully frozen,
     * unlike the game, where freezing raises it.
     */
    private int ticksFrozen;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    /** discard */
    public void m_146870_() {
        removed = true;
    }

    /** kill */
    public void m_6074_() {
        removed = true;
    }

    /** turn */
    public void m_19884_(double yRotDelta, double xRotDelta) {
    }

    /** clearFire */
    public void m_20095_() {
        remainingFireTicks = 0;
    }

    /** extinguishFire */
    public void m_252836_() {
        remainingFireTicks = 0;
    }

    /** onGround */
    public boolean m_20096_() {
        return true;
    }

    /** isSilent */
    public boolean m_20067_() {
        return silent;
    }

    /** setSilent */
    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    /** isNoGravity */
    public boolean m_20068_() {
        return noGravity;
    }

    /** setNoGravity */
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** fireImmune */
    public boolean m_5825_() {
        // Always false here, where the game takes fire immunity from the entity's type.
        return false;
    }

    /** isInWater */
    public boolean m_20069_() {
        return false;
    }

    /** isInWaterOrRain */
    public boolean m_20070_() {
        return m_20069_();
    }

    /** isInWaterRainOrBubble */
    public boolean m_20071_() {
        return m_20069_();
    }

    /** isInWaterOrBubble */
    public boolean m_20072_() {
        return m_20069_();
    }

    /** isUnderWater */
    public boolean m_5842_() {
        return false;
    }

    /** isInLava */
    public boolean m_20077_() {
        return false;
    }

    /** isPickable */
    public boolean m_6087_() {
        return false;
    }

    /** isPushable */
    public boolean m_6094_() {
        return false;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !removed;
    }

    /** isInWall */
    public boolean m_5830_() {
        return false;
    }

    /** isOnFire */
    public boolean m_6060_() {
        return !m_5825_() && remainingFireTicks > 0;
    }

    /** isPassenger */
    public boolean m_20159_() {
        return false;
    }

    /** isVehicle */
    public boolean m_20160_() {
        return false;
    }

    /** dismountsUnderwater */
    public boolean m_275843_() {
        return false;
    }

    /** isShiftKeyDown */
    public boolean m_6144_() {
        // Always false, so crouching, descending and the other checks built on it are false too.
        return false;
    }

    /** isSteppingCarefully */
    public boolean m_20161_() {
        return m_6144_();
    }

    /** isSuppressingBounce */
    public boolean m_20162_() {
        return m_6144_();
    }

    /** isDiscrete */
    public boolean m_20163_() {
        return m_6144_();
    }

    /** isDescending */
    public boolean m_20164_() {
        return m_6144_();
    }

    /** isCrouching */
    public boolean m_6047_() {
        return m_6144_();
    }

    /** isSprinting */
    public boolean m_20142_() {
        return false;
    }

    /** isSwimming */
    public boolean m_6069_() {
        return false;
    }

    /** isVisuallySwimming */
    public boolean m_6067_() {
        return m_6069_();
    }

    /** isVisuallyCrawling */
    public boolean m_20143_() {
        return false;
    }

    /** hasGlowingTag */
    public boolean m_146886_() {
        return false;
    }

    /** isCurrentlyGlowing */
    public boolean m_142038_() {
        return m_146886_();
    }

    /** isInvisible */
    public boolean m_20145_() {
        return false;
    }

    /** isOnRails */
    public boolean m_288188_() {
        return false;
    }

    /** getMaxAirSupply */
    public int m_6062_() {
        return 300;
    }

    /** getAirSupply */
    public int m_20146_() {
        return airSupply;
    }

    /** setAirSupply */
    public void m_20301_(int airSupply) {
        this.airSupply = airSupply;
    }

    /** getTicksFrozen */
    public int m_146888_() {
        return ticksFrozen;
    }

    /** getPercentFrozen */
    public float m_146889_() {
        return (float) Math.min(ticksFrozen, TICKS_REQUIRED_TO_FREEZE) / TICKS_REQUIRED_TO_FREEZE;
    }

    /** isFullyFrozen */
    public boolean m_146890_() {
        return ticksFrozen >= TICKS_REQUIRED_TO_FREEZE;
    }

    /** getTicksRequiredToFreeze */
    public int m_146891_() {
        return TICKS_REQUIRED_TO_FREEZE;
    }

    /** isInvulnerable */
    public boolean m_20147_() {
        return invulnerable;
    }

    /** setInvulnerable */
    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /** canChangeDimensions */
    public boolean m_6072_() {
        return true;
    }

    /** getMaxFallDistance */
    public int m_6056_() {
        return 3;
    }

    /** displayFireAnimation */
    public boolean m_6051_() {
        return m_6060_();
    }

    /** getStringUUID */
    public String m_20149_() {
        return uuid.toString();
    }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    /** addDeltaMovement */
    public void m_246865_(Vec3 added) {
        m_20334_(deltaMovement.m_7096_() + added.m_7096_(), deltaMovement.m_7098_() + added.m_7098_(), deltaMovement.m_7094_() + added.m_7094_());
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** getRemainingFireTicks */
    public int m_20094_() {
        return remainingFireTicks;
    }

    /** setRemainingFireTicks */
    public void m_7311_(int remainingFireTicks) {
        this.remainingFireTicks = remainingFireTicks;
    }
}
