/*
 * Registers named operations with JsonCompiler so that JSON-driven logic can convert between
 * numbers, strings and booleans, and can query or change Minecraft entities and vectors. Each
 * registration pairs a receiver class and an operation name with a lambda whose third argument is
 * the receiver object and whose second holds positional arguments read with get. Entity operations
 * are layered: addPlayer adds its own entries and then calls addLivingEntity, which calls
 * addEntity, so one class receives the whole chain. Forge constructs the class at mod load, and
 * the constructor makes these registrations before the instance subscribes to the event bus.
 */
package del.crun;

import com.mojang.logging.LogUtils;

import lanlano.Settings;
import lanlano.crun.JsonCompiler;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * The annotation reads MODID, so the id declared to Forge and the constant used in code are always
 * the same string.
 */
@Mod(SettingsMod.MODID)
public class SettingsMod {
    public static final String MODID = "crun";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Forge calls this once while loading the mod. Settings load first, then every conversion and
     * entity operation is registered, so JSON logic compiled after construction sees the full
     * table.
     */
    public SettingsMod(FMLJavaModLoadingContext context) {
        System.out.println("TEST1 loaded mod");
        Settings.loadSettings();
        // Conversions keyed by int.class receive the value boxed as Integer, which is why each
        // lambda casts to the wrapper before widening or narrowing. The identity entry returns the
        // object unchanged.
        JsonCompiler.addLogic(int.class, "toInt", (m, p, ctx) -> ctx);
        JsonCompiler.addLogic(int.class, "toLong", (m, p, ctx) -> (long) (Integer) ctx);
        // Narrowing to short keeps only the low 16 bits, so 70000 becomes 4464 (70000 minus
        // 65536).
        JsonCompiler.addLogic(int.class, "toShort", (m, p, ctx) -> (short) (int) (Integer) ctx);
        JsonCompiler.addLogic(int.class, "toFloat", (m, p, ctx) -> (float) (Integer) ctx);
        JsonCompiler.addLogic(int.class, "toDouble", (m, p, ctx) -> (double) (Integer) ctx);
        JsonCompiler.addLogic(int.class, "toString", (m, p, ctx) -> String.valueOf(ctx));
        // Long to int also keeps only the low 32 bits, so 4294967297L yields 1.
        JsonCompiler.addLogic(long.class, "toInt", (m,p,ctx)-> (int)(long) (Long) ctx);
        JsonCompiler.addLogic(long.class, "toLong", (m, p, ctx) -> ctx);
        JsonCompiler.addLogic(long.class, "toShort", (m, p, ctx) -> (short) (long) (Long) ctx);
        JsonCompiler.addLogic(long.class, "toFloat", (m, p, ctx) -> (float) (Long) ctx);
        JsonCompiler.addLogic(long.class, "toDouble", (m, p, ctx) -> (double) (Long) ctx);
        JsonCompiler.addLogic(long.class, "toString", (m, p, ctx) -> String.valueOf(ctx));
        JsonCompiler.addLogic(short.class, "toInt", (m, p, ctx) -> (int) (Short) ctx);
        JsonCompiler.addLogic(short.class, "toLong", (m, p, ctx) -> (long) (Short) ctx);
        JsonCompiler.addLogic(short.class, "toShort", (m, p, ctx) -> ctx);
        JsonCompiler.addLogic(short.class, "toFloat", (m, p, ctx) -> (float) (Short) ctx);
        JsonCompiler.addLogic(short.class, "toDouble", (m, p, ctx) -> (double) (Short) ctx);
        JsonCompiler.addLogic(short.class, "toString", (m, p, ctx) -> String.valueOf(ctx));
        // Float to integral types truncates toward zero, so 3.9f gives 3 and -3.9f gives -3, and
        // NaN gives 0. Out-of-range values clamp for int and long. The short conversion instead
        // goes through int first and then keeps the low 16 bits.
        JsonCompiler.addLogic(float.class, "toInt", (m, p, ctx) -> (int) (float) (Float) ctx);
        JsonCompiler.addLogic(float.class, "toLong", (m, p, ctx) -> (long) (float) (Float) ctx);
        JsonCompiler.addLogic(float.class, "toShort", (m, p, ctx) -> (short) (float) (Float) ctx);
        JsonCompiler.addLogic(float.class, "toFloat", (m, p, ctx) -> ctx);
        JsonCompiler.addLogic(float.class, "toDouble", (m, p, ctx) -> (double) (Float) ctx);
        JsonCompiler.addLogic(float.class, "toString", (m, p, ctx) -> String.valueOf(ctx));
        // Doubles follow the same rules as floats: 40000.0 to short passes through int 40000 and
        // wraps to -25536.
        JsonCompiler.addLogic(double.class, "toInt", (m, p, ctx) -> (int) (double) (Double) ctx);
        JsonCompiler.addLogic(double.class, "toLong", (m, p, ctx) -> (long) (double) (Double) ctx);
        JsonCompiler.addLogic(double.class, "toShort", (m, p, ctx) -> (short) (double) (Double) ctx);
        JsonCompiler.addLogic(double.class, "toFloat", (m, p, ctx) -> (float) (double) (Double) ctx);
        JsonCompiler.addLogic(double.class, "toDouble", (m, p, ctx) -> ctx);
        JsonCompiler.addLogic(double.class, "toString", (m, p, ctx) -> String.valueOf(ctx));
        // The String parsers throw NumberFormatException on text that is not a valid number of the
        // target type, for example "1.5" for toInt. That exception propagates out of the lambda to
        // whatever invoked it.
        JsonCompiler.addLogic(String.class, "toInt", (m, p, ctx) -> Integer.parseInt((String) ctx));
        JsonCompiler.addLogic(String.class, "toLong", (m, p, ctx) -> Long.parseLong((String) ctx));
        JsonCompiler.addLogic(String.class, "toShort", (m, p, ctx) -> Short.parseShort((String) ctx));
        JsonCompiler.addLogic(String.class, "toFloat", (m, p, ctx) -> Float.parseFloat((String) ctx));
        JsonCompiler.addLogic(String.class, "toDouble", (m, p, ctx) -> Double.parseDouble((String) ctx));
        // parseBoolean returns true only for "true" in any letter case. Every other string, and
        // null, gives false rather than an error.
        JsonCompiler.addLogic(String.class, "toBool", (m, p, ctx) -> Boolean.parseBoolean((String) ctx));
        JsonCompiler.addLogic(String.class, "toString", (m, p, ctx) -> ctx);
        // Booleans register only toString; this table has no numeric conversion for boolean.class.
        JsonCompiler.addLogic(boolean.class, "toString", (m, p, ctx) -> String.valueOf((boolean) (Boolean) ctx));
        // Each call registers against the class it is given. Through the nested calls,
        // Player.class gets the Player, LivingEntity and Entity operations. The next two lines
        // give LivingEntity.class and Entity.class their own smaller sets, so no class receives
        // the same name twice.
        addPlayer(Player.class);
        addLivingEntity(LivingEntity.class);
        addEntity(Entity.class);
        addVec3(Vec3.class);
        context.getModEventBus();
        // Subscribes this instance to Forge's main event bus so that Forge dispatches game events
        // to its subscribed handlers.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Each lambda added here casts the receiver to Player, so anything dispatched under clazz must
     * be a Player instance or the call throws ClassCastException.
     */
    public void addPlayer(Class<?> clazz) {
        JsonCompiler.addLogic(clazz, "isSecondaryUseActive", (e, a, c) -> ((Player) c).m_36341_());
        JsonCompiler.addLogic(clazz, "getPortalWaitTime", (e, a, c) -> ((Player) c).m_6078_());
        JsonCompiler.addLogic(clazz, "getScore", (e, a, c) -> ((Player) c).m_36344_());
        // The argument is read through Number.intValue, so any boxed numeric type is accepted and
        // a value of 2.7 sets 2. Setters return null because the operation yields no value.
        JsonCompiler.addLogic(clazz, "setScore", (e, a, c) -> {
            ((Player) c).m_36397_(((Number) a.get(0)).intValue());
            return null;
        });
        JsonCompiler.addLogic(clazz, "increaseScore", (e, a, c) -> {
            ((Player) c).m_36401_(((Number) a.get(0)).intValue());
            return null;
        });
        // Chaining to addLivingEntity here puts the health operations and all Entity operations
        // under the same class key as the Player ones.
        addLivingEntity(clazz);
    }

    public void addLivingEntity(Class<?> clazz) {
        JsonCompiler.addLogic(clazz, "getHealth", (e, a, c) -> ((LivingEntity) c).m_21223_());
        // floatValue lets an integer or double argument set health; for example, 20 becomes 20.0f.
        JsonCompiler.addLogic(clazz, "setHealth", (e, a, c) -> {
            ((LivingEntity) c).m_21153_(((Number) a.get(0)).floatValue());
            return null;
        });
        addEntity(clazz);
    }

    /**
     * Nothing is chained from here, so a class registered through this method gets only these six
     * read operations.
     */
    public void addVec3(Class<?> clazz) {

        // x and getX call the same accessor, as do the y and z pairs below, so scripts have two
        // names for each coordinate.
        JsonCompiler.addLogic(clazz, "x", (e, a, c) -> ((Vec3) c).m_7096_());
        JsonCompiler.addLogic(clazz, "getX", (e, a, c) -> ((Vec3) c).m_7096_());
        JsonCompiler.addLogic(clazz, "y", (e, a, c) -> ((Vec3) c).m_7098_());
        JsonCompiler.addLogic(clazz, "getY", (e, a, c) -> ((Vec3) c).m_7098_());
        JsonCompiler.addLogic(clazz, "z", (e, a, c) -> ((Vec3) c).m_7094_());
        JsonCompiler.addLogic(clazz, "getZ", (e, a, c) -> ((Vec3) c).m_7094_());
    }

    /**
     * Operations that change state return null. Queries return whatever the accessor gives, boxed
     * by the lambda, so results can feed the conversions registered in the constructor.
     */
    public void addEntity(Class<?> clazz) {
        JsonCompiler.addLogic(clazz, "discard", (e, a, c) ->{
            ((Entity) c).m_146870_();
            return null;
        });
        JsonCompiler.addLogic(clazz, "kill", (e, a, c) -> {
            ((Entity) c).m_6074_();
            return null;
        });
        // Needs two numeric arguments, read as doubles in order from positions 0 and 1.
        JsonCompiler.addLogic(clazz, "turn", (e, a, c) -> {
            ((Entity) c).m_19884_(((Number) a.get(0)).doubleValue(), ((Number) a.get(1)).doubleValue());
            return null;
        });
        JsonCompiler.addLogic(clazz, "clearFire", (e, a, c) -> {
            ((Entity) c).m_20095_();
            return null;
        });
        JsonCompiler.addLogic(clazz, "extinguishFire", (e, a, c) -> {
            ((Entity) c).m_252836_();
            return null;
        });
        JsonCompiler.addLogic(clazz, "onGround", (e, a, c) -> ((Entity) c).m_20096_());
        JsonCompiler.addLogic(clazz, "isSilent", (e, a, c) -> ((Entity) c).m_20067_());
        // The primitive cast unboxes the argument, so it must be a Boolean. A number or string
        // throws ClassCastException, and null throws NullPointerException.
        JsonCompiler.addLogic(clazz, "setSilent", (e, a, c) -> {
            ((Entity) c).m_20225_((boolean) a.get(0));
            return null;
        });
        JsonCompiler.addLogic(clazz, "isNoGravity", (e, a, c) -> ((Entity) c).m_20068_());
        JsonCompiler.addLogic(clazz, "setNoGravity", (e, a, c) -> {
            ((Entity) c).m_20242_((boolean) a.get(0));
            return null;
        });
        JsonCompiler.addLogic(clazz, "fireImmune", (e, a, c) -> ((Entity) c).m_5825_());
        JsonCompiler.addLogic(clazz, "isInWater", (e, a, c) -> ((Entity) c).m_20069_());
        JsonCompiler.addLogic(clazz, "isInWaterOrRain", (e, a, c) -> ((Entity) c).m_20070_());
        JsonCompiler.addLogic(clazz, "isInWaterRainOrBubble", (e, a, c) -> ((Entity) c).m_20071_());
        JsonCompiler.addLogic(clazz, "isInWaterOrBubble", (e, a, c) -> ((Entity) c).m_20072_());
        JsonCompiler.addLogic(clazz, "isUnderWater", (e, a, c) -> ((Entity) c).m_5842_());
        JsonCompiler.addLogic(clazz, "isInLava", (e, a, c) -> ((Entity) c).m_20077_());
        JsonCompiler.addLogic(clazz, "isPickable", (e, a, c) -> ((Entity) c).m_6087_());
        JsonCompiler.addLogic(clazz, "isPushable", (e, a, c) -> ((Entity) c).m_6094_());
        JsonCompiler.addLogic(clazz, "isAlive", (e, a, c) -> ((Entity) c).m_6084_());
        JsonCompiler.addLogic(clazz, "isInWall", (e, a, c) -> ((Entity) c).m_5830_());
        JsonCompiler.addLogic(clazz, "isOnFire", (e, a, c) -> ((Entity) c).m_6060_());
        JsonCompiler.addLogic(clazz, "isPassenger", (e, a, c) -> ((Entity) c).m_20159_());
        JsonCompiler.addLogic(clazz, "isVehicle", (e, a, c) -> ((Entity) c).m_20160_());
        JsonCompiler.addLogic(clazz, "dismountsUnderwater", (e, a, c) -> ((Entity) c).m_275843_());
        JsonCompiler.addLogic(clazz, "isShiftKeyDown", (e, a, c) -> ((Entity) c).m_6144_());
        JsonCompiler.addLogic(clazz, "isSteppingCarefully", (e, a, c) -> ((Entity) c).m_20161_());
        JsonCompiler.addLogic(clazz, "isSuppressingBounce", (e, a, c) -> ((Entity) c).m_20162_());
        JsonCompiler.addLogic(clazz, "isDiscrete", (e, a, c) -> ((Entity) c).m_20163_());
        JsonCompiler.addLogic(clazz, "isDescending", (e, a, c) -> ((Entity) c).m_20164_());
        JsonCompiler.addLogic(clazz, "isCrouching", (e, a, c) -> ((Entity) c).m_6047_());
        JsonCompiler.addLogic(clazz, "isSprinting", (e, a, c) -> ((Entity) c).m_20142_());
        JsonCompiler.addLogic(clazz, "isSwimming", (e, a, c) -> ((Entity) c).m_6069_());
        JsonCompiler.addLogic(clazz, "isVisuallySwimming", (e, a, c) -> ((Entity) c).m_6067_());
        JsonCompiler.addLogic(clazz, "isVisuallyCrawling", (e, a, c) -> ((Entity) c).m_20143_());
        JsonCompiler.addLogic(clazz, "hasGlowingTag", (e, a, c) -> ((Entity) c).m_146886_());
        JsonCompiler.addLogic(clazz, "isCurrentlyGlowing", (e, a, c) -> ((Entity) c).m_142038_());
        JsonCompiler.addLogic(clazz, "isInvisible", (e, a, c) -> ((Entity) c).m_20145_());
        JsonCompiler.addLogic(clazz, "isOnRails", (e, a, c) -> ((Entity) c).m_288188_());
        JsonCompiler.addLogic(clazz, "getMaxAirSupply", (e, a, c) -> ((Entity) c).m_6062_());
        JsonCompiler.addLogic(clazz, "getAirSupply", (e, a, c) -> ((Entity) c).m_20146_());
        // As with setScore, a fractional argument is truncated by intValue, so 12.9 sets 12.
        JsonCompiler.addLogic(clazz, "setAirSupply", (e, a, c) -> {
            ((Entity) c).m_20301_(((Number)a.get(0)).intValue());
            return null;
        });
        JsonCompiler.addLogic(clazz, "getTicksFrozen", (e, a, c) -> ((Entity) c).m_146888_());
        JsonCompiler.addLogic(clazz, "getPercentFrozen", (e, a, c) -> ((Entity) c).m_146889_());
        JsonCompiler.addLogic(clazz, "isFullyFrozen", (e, a, c) -> ((Entity) c).m_146890_());
        JsonCompiler.addLogic(clazz, "getTicksRequiredToFreeze", (e, a, c) -> ((Entity) c).m_146891_());
        JsonCompiler.addLogic(clazz, "isInvulnerable", (e, a, c) -> ((Entity) c).m_20147_());
        // This casts to the Boolean wrapper and then auto-unboxes, so it fails on the same inputs
        // as setSilent.
        JsonCompiler.addLogic(clazz, "setInvulnerable", (e, a, c) -> {
            ((Entity) c).m_20331_((Boolean) a.get(0));
            return null;
        });
        JsonCompiler.addLogic(clazz, "canChangeDimensions", (e, a, c) -> ((Entity) c).m_6072_());
        JsonCompiler.addLogic(clazz, "getMaxFallDistance", (e, a, c) -> ((Entity) c).m_6056_());
        JsonCompiler.addLogic(clazz, "displayFireAnimation", (e, a, c) -> ((Entity) c).m_6051_());
        JsonCompiler.addLogic(clazz, "getStringUUID", (e, a, c) -> ((Entity) c).m_20149_());
        // Accepts either three numbers or a single Vec3
        JsonCompiler.addLogic(clazz, "setDeltaMovement", (e, a, c) -> {
            // Only the first argument decides the form. Anything that is not a Vec3 takes the
            // numeric path, which then needs three Number entries at positions 0 to 2; for
            // example, 0, 0.5, 0 passes those three values as doubles.
            if (!(a.get(0) instanceof Vec3)) {
                ((Entity) c).m_20334_(((Number) a.get(0)).doubleValue(), ((Number) a.get(1)).doubleValue(), ((Number) a.get(2)).doubleValue());
            } else {
                ((Entity) c).m_20256_((Vec3) a.get(0));
            }
            return null;
        });
        // Unlike setDeltaMovement, this accepts only a Vec3; passing numbers fails the cast.
        JsonCompiler.addLogic(clazz, "addDeltaMovement", (e, a, c) -> {
            ((Entity) c).m_246865_((Vec3) a.get(0));
            return null;
        });
        // The result is a Vec3, the class addVec3 was given, so its x, y and z operations are
        // registered for the returned value.
        JsonCompiler.addLogic(clazz, "getDeltaMovement", (e, a, c) -> ((Entity) c).m_20184_());
        JsonCompiler.addLogic(clazz, "getRemainingFireTicks", (e, a, c) -> ((Entity) c).m_20094_());
        // The tick count is read through intValue, so any numeric argument works and fractions are
        // dropped.
        JsonCompiler.addLogic(clazz, "setRemainingFireTicks", (e, a, c) -> {
            ((Entity) c).m_7311_(((Number)a.get(0)).intValue());
            return null;
        });
    }
}
