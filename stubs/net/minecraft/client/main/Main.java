// Stand-in for the game's client start, which cannot be had here. Given the mod's class name, it
// constructs the mod as the loader does, then makes the game's events and screens happen on typed
// commands, one a line, and prints what they leave.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Unlike the game's client Main, which starts the game from its launch options, this one takes a
 * mod class name as args[0], builds that mod by reflection and drives events from commands typed
 * on standard input.
 */
public class Main {
    private static final String USAGE = "commands: tick, hurt <amount>, attack, die, wake, title, pause, click <label>, quit";

    public static void main(String[] args) throws Exception {
        Class<?> modClass = Class.forName(args[0]);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(args[0] + " is not a mod: it has no @Mod annotation");
        }
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext());
        System.out.println("Loaded mod " + mod.value());

        Player player = new Player();
        LivingEntity target = new LivingEntity();
        Screen screen = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(USAGE);
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            String command = words.length == 1 ? words[0] : words[0] + " <>";
            switch (command) {
                case "tick" -> player.tick();
                case "hurt <>" -> {
                    float amount;
                    try {
                        amount = Float.parseFloat(words[1]);
                    } catch (NumberFormatException e) {
                        System.out.println(USAGE);
                        continue;
                    }
                    player.hurt(new DamageSource(), amount);
                }
                case "attack" -> player.attack(target);
                case "die" -> player.die(new DamageSource());
                case "wake" -> player.stopSleepInBed(false, true);
                case "title", "pause" -> {
                    screen = command.equals("title") ? new TitleScreen() : new PauseScreen();
                    screen.open();
                    System.out.println(screen + " buttons: " + screen.getButtons());
                    continue;
                }
                case "click <>" -> {
                    Button button = screen == null ? null : screen.getButtons().stream()
                            .filter(b -> b.getLabel().equals(words[1])).findFirst().orElse(null);
                    if (button == null) {
                        System.out.println("No button \"" + words[1] + "\" on the open screen");
                    } else {
                        button.press();
                        System.out.println("Pressed " + words[1]);
                    }
                    continue;
                }
                case "quit" -> {
                    return;
                }
                default -> {
                    System.out.println(USAGE);
                    continue;
                }
            }
            printState("player", player);
            if (command.equals("attack")) {
                printState("target", target);
            }
        }
    }

    private static void printState(String name, LivingEntity entity) {
        String score = entity instanceof Player player ? " score=" + player.m_36344_() : "";
        System.out.println(name + ": health=" + entity.m_21223_() + score + " air=" + entity.m_20146_()
                + " fireTicks=" + entity.m_20094_() + " delta=" + entity.m_20184_() + " alive=" + entity.m_6084_()
                + " silent=" + entity.m_20067_() + " noGravity=" + entity.m_20068_() + " invulnerable=" + entity.m_20147_());
    }
}
