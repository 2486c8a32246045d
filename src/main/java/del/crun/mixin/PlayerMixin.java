/*
 * Runs user-defined JSON scripts at the start of five Player methods (tick, die, hurt, attack,
 * stopSleepInBed). Each hook wraps the player and that method's arguments in a map and hands it,
 * with the matching compiled script from Settings and a label naming the event, to
 * JsonScript.runSafe. The scripts are whatever Settings.loadSettings last compiled from crun.json,
 * so a reload changes them in place. The callback object is never handed to the script, so the
 * vanilla method body always runs afterwards.
 */
package del.crun.mixin;

import lanlano.Settings;
import lanlano.crun.ExecutionContext;
import lanlano.crun.JsonScript;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class PlayerMixin {
    @Inject(at = @At("HEAD"), method = "tick", cancellable = true)
    private void tick(CallbackInfo ci){
        Player player = (Player)(Object)this;
        // Arguments are keyed by position as strings: "0" is always the player, and "1", "2"
        // follow the target method's parameter order.
        Map<String, Object> inputArgs = new HashMap<>();
        inputArgs.put("0", player);
        // The label is passed so runSafe can tell which hook a script belongs to; the script field
        // may be null when crun.json has no matching hook.
        JsonScript.runSafe(Settings.playerTickScript, new ExecutionContext(inputArgs), "player tick");
    }

    @Inject(at = @At("HEAD"), method = "die", cancellable = true)
    private void die(DamageSource dmgSource, CallbackInfo ci){
        Player player = (Player)(Object)this;
        Map<String, Object> inputArgs = new HashMap<>();
        inputArgs.put("0", player);
        inputArgs.put("1", dmgSource);
        JsonScript.runSafe(Settings.playerDieScript, new ExecutionContext(inputArgs), "player die");
    }

    @Inject(at = @At("HEAD"), method = "hurt", cancellable = true)
    private void hurt(DamageSource dmgSource, float dmg, CallbackInfoReturnable<Boolean> ci){
        Player player = (Player)(Object)this;
        Map<String, Object> inputArgs = new HashMap<>();
        inputArgs.put("0", player);
        inputArgs.put("1", dmgSource);
        // The float is autoboxed to a Float, so a script sees the raw damage before vanilla
        // processing, e.g. 4.0.
        inputArgs.put("2", dmg);
        JsonScript.runSafe(Settings.playerHurtScript, new ExecutionContext(inputArgs), "player hurt");
    }

    @Inject(at = @At("HEAD"), method = "attack", cancellable = true)
    private void attack(Entity target, CallbackInfo ci){
        Player player = (Player)(Object)this;
        Map<String, Object> inputArgs = new HashMap<>();
        inputArgs.put("0", player);
        inputArgs.put("1", target);
        JsonScript.runSafe(Settings.playerAttackScript, new ExecutionContext(inputArgs), "player attack");
    }

    /**
     * Both booleans are passed as they are, so a script can tell an immediate wake-up from a
     * delayed one.
     */
    @Inject(at = @At("HEAD"), method = "stopSleepInBed", cancellable = true)
    private void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers, CallbackInfo ci){
        Player player = (Player)(Object)this;
        Map<String, Object> inputArgs = new HashMap<>();
        inputArgs.put("0", player);
        inputArgs.put("1", wakeImmediately);
        inputArgs.put("2", updateLevelForSleepingPlayers);
        JsonScript.runSafe(Settings.playerWakeUpScript, new ExecutionContext(inputArgs), "player wake up");
    }
}
