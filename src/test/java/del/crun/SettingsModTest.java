/*
 * Checks mod startup and the conversion and entity logic that scripts call by name. startMod
 * deletes crun.json and builds the mod once, and every test shares it through the mod field.
 * call() goes straight to JsonCompiler.runLogic with a type, a logic name, the receiver and the
 * arguments, with no script parsing. Each assertion therefore pins how one named logic converts a
 * value or acts on an entity.
 */
package del.crun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import lanlano.crun.JsonCompiler;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SettingsModTest {
    private static SettingsMod mod;

    @BeforeAll
    static void startMod() throws Exception {
        // Deleting the file first lets the startup test see it created afresh.
        Files.deleteIfExists(Path.of("crun.json"));
        mod = new SettingsMod(new FMLJavaModLoadingContext());
    }

    private static Object call(Class<?> type, String name, Object self, Object... args) {
        return JsonCompiler.runLogic(type, name, null, List.of(args), self);
    }

    @Test
    void startCreatesMissingSettingsFileAndRegistersTheMod() throws Exception {
        // A missing file is written as an empty JSON object.
        assertEquals("{}", Files.readString(Path.of("crun.json")));
        assertTrue(MinecraftForge.EVENT_BUS.getListeners().contains(mod));
    }

    @Test
    void conversionsFollowJavaCasts() {
        // 4294967297 is 2^32 + 1, and the cast keeps the low 32 bits, giving 1.
        assertEquals(1, call(long.class, "toInt", 4294967297L));
        // 70000 minus 65536 leaves 4464 in the low 16 bits.
        assertEquals((short) 4464, call(int.class, "toShort", 70000));
        // 16777217 is 2^24 + 1, which a float cannot hold, so it rounds to 16777216.
        assertEquals(16777216.0f, call(long.class, "toFloat", 16777217L));
        assertEquals(-2, call(float.class, "toInt", -2.9f));
        // A double goes to int first, where 1e10 saturates to 2147483647 (0x7FFFFFFF); its low 16
        // bits, 0xFFFF, read as -1.
        assertEquals((short) -1, call(double.class, "toShort", 1e10));
        assertEquals(7L, call(String.class, "toLong", "7"));
        // Only "true", in any case, parses as true; "yes" gives false.
        assertEquals(false, call(String.class, "toBool", "yes"));
        assertEquals("true", call(boolean.class, "toString", true));
        assertThrows(NumberFormatException.class, () -> call(String.class, "toInt", "1.5"));
        // The int logic casts its receiver to Integer, so a Long fails rather than being widened.
        assertThrows(ClassCastException.class, () -> call(int.class, "toLong", 5L));
    }

    @Test
    void entityLogicActsOnTheGameObjects() {
        Player player = new Player();
        // 2.9 is cut to 2, and adding 3 gives the 5 read back below.
        call(Player.class, "setScore", player, 2.9);
        call(Player.class, "increaseScore", player, 3);
        assertEquals(5, call(Player.class, "getScore", player));
        // Player.class also gets the living-entity and entity names.
        call(Player.class, "setHealth", player, 4);
        assertEquals(4.0f, call(Player.class, "getHealth", player));
        call(Player.class, "setDeltaMovement", player, 1, 2, 3);
        call(Player.class, "addDeltaMovement", player, new Vec3(1, 1, 1));
        Vec3 delta = (Vec3) call(Player.class, "getDeltaMovement", player);
        // Setting (1, 2, 3) and then adding (1, 1, 1) leaves y at 3.
        assertEquals(3.0, call(Vec3.class, "y", delta));
        // When the first argument is a Vec3, y follows the vector (9).
        call(Player.class, "setDeltaMovement", player, new Vec3(0, 9, 0), 5);
        assertEquals(9.0, call(Vec3.class, "getY", call(Player.class, "getDeltaMovement", player)));
        call(Player.class, "kill", player);
        assertEquals(false, call(Player.class, "isAlive", player));

        // addDeltaMovement wants a single Vec3, so three numbers fail at the cast.
        assertThrows(ClassCastException.class, () -> call(Player.class, "addDeltaMovement", player, 1, 2, 3));
        // setSilent casts its argument to a boolean, so an int fails.
        assertThrows(ClassCastException.class, () -> call(Player.class, "setSilent", player, 1));
        // Lookup uses the exact class, so a living entity has no player names.
        assertThrows(IllegalArgumentException.class, () -> call(LivingEntity.class, "getScore", new LivingEntity()));
    }
}
