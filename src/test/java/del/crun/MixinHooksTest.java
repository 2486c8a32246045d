/*
 * Checks that player events and screen openings, once hooked by the mixins, run the scripts and
 * follow the reload-button flags read from crun.json. The @BeforeAll method writes a file holding
 * one script per player hook, then builds the mod so that it loads that file. The player test
 * fires each event and reads back what the scripts changed. The button test rewrites the file
 * between presses of the title screen's Reload button, so each press reloads the settings before
 * the next screen opens. @AfterAll puts the global flags back to their defaults for later test
 * classes.
 */
package del.crun;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import lanlano.Settings;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mixins are applied by the stand-in loader's agent that the tests run with. */
class MixinHooksTest {
    /**
     * The relative file the mod reads at startup and on each reload; both tests here overwrite it.
     */
    private static final Path FILE = Path.of("crun.json");

    @BeforeAll
    static void startModWithHooks() throws Exception {
        // In every script GET_ARG 0 is the player, and the hurt and wake hooks read later
        // arguments too. A second CALL_METHOD in the same object carries a suffix such as XX1,
        // which keeps the two JSON keys apart.
        Files.writeString(FILE, """
                {"code": {
                  "onPlayerTick": {"SET Player p": "GET_ARG 0", "CALL_METHOD": "p.increaseScore([CONSTANT-INT 1])"},
                  "onPlayerDie": {"SET Player p": "GET_ARG 0", "CALL_METHOD": "p.setAirSupply([CONSTANT-INT 0])"},
                  "onPlayerHurt": {"SET Player p": "GET_ARG 0", "SET float d": "GET_ARG 2",
                                   "CALL_METHOD": "p.setScore([METHOD p.getHealth()])",
                                   "CALL_METHOD XX1": "p.setRemainingFireTicks([GET d])"},
                  "onPlayerAttack": {"SET LivingEntity t": "GET_ARG 1", "CALL_METHOD": "t.setRemainingFireTicks([CONSTANT-INT 100])"},
                  "onPlayerWakeUp": {"SET Player p": "GET_ARG 0", "SET boolean a": "GET_ARG 1", "SET boolean b": "GET_ARG 2",
                                     "CALL_METHOD": "p.setSilent([GET a])", "CALL_METHOD XX1": "p.setNoGravity([GET b])"}
                }}""");
        // Building the mod reads the file written just above, so the hooks have their scripts
        // before any test runs.
        new SettingsMod(new FMLJavaModLoadingContext());
    }

    @AfterAll
    static void restoreFlags() {
        // The button test turns flags off, and they are global, so they must return to their
        // defaults or later classes would see them off.
        Settings.resetAll();
    }

    @Test
    void playerEventsRunTheirScripts() {
        Player player = new Player();
        player.tick();
        // The tick script adds 1, and the score starts at 0.
        assertEquals(1, player.m_36344_());

        // The hurt script runs before the hit lands.
        player.hurt(new DamageSource(), 5);
        // The hurt script copied the health into the score while it was still 20. It then took
        // argument 2, the amount 5, as fire ticks. Health 15 is 20 minus the 5 that lands
        // afterwards.
        assertEquals(20, player.m_36344_());
        assertEquals(5, player.m_20094_());
        assertEquals(15.0f, player.m_21223_());

        LivingEntity target = new LivingEntity();
        player.attack(target);
        // The attack hook reads the target as argument 1 and sets its fire ticks. The 19 health
        // left comes from the hit itself, not from the script.
        assertEquals(100, target.m_20094_());
        assertEquals(19.0f, target.m_21223_());

        player.stopSleepInBed(true, false);
        // stopSleepInBed(true, false) reaches the script as arguments 1 and 2, so silent follows
        // true and no-gravity follows false.
        assertTrue(player.m_20067_());
        assertFalse(player.m_20068_());

        player.die(new DamageSource());
        // Air 0 shows that the die script ran; the death itself leaves the player not alive.
        assertEquals(0, player.m_20146_());
        assertFalse(player.m_6084_());
    }

    /**
     * Runs init() through open() so the screen's button list is filled, then hands the screen back
     * for the read that follows.
     */
    private static Screen open(Screen screen) {
        screen.open();
        return screen;
    }

    @Test
    void reloadButtonsFollowTheirFlags() throws Exception {
        Screen title = open(new TitleScreen());
        // The @BeforeAll file names no reloadButtons keys, so both flags start at their defaults
        // and the title screen gets its single Reload button.
        assertEquals(1, title.getButtons().size());
        Button reload = title.getButtons().get(0);
        assertEquals("Reload", reload.getLabel());

        Files.writeString(FILE, "{\"reloadButtons.addToPauseScreen\": false}");
        // The press reloads crun.json, so the pause flag set false here only shows on the next
        // screen opened.
        reload.press();
        assertTrue(open(new PauseScreen()).getButtons().isEmpty());

        Files.writeString(FILE, "{\"reloadButtons.addToTitleScreen\": false}");
        // This file no longer names the pause key, so that flag falls back to its default of on,
        // while the title flag goes off. The Reload button taken earlier still works, because it
        // was built before the flag changed.
        reload.press();
        assertEquals("Reload", open(new PauseScreen()).getButtons().get(0).getLabel());
        assertTrue(open(new TitleScreen()).getButtons().isEmpty());

        // A bad file is reported, not thrown out of the click.
        Files.writeString(FILE, "{bad");
        assertDoesNotThrow(reload::press);
        // The pause screen's Reload button, built after the last good load, survives the same bad
        // file.
        assertDoesNotThrow(open(new PauseScreen()).getButtons().get(0)::press);
    }
}
