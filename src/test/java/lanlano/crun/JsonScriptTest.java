/*
 * Compiles JSON scripts and single expressions and checks what they do when run. compile() turns a
 * JSON object into a JsonScript, and eval() compiles one expression string and runs it against an
 * empty context. The arguments that GET_ARG reads are passed as a map keyed "0", "1" and so on,
 * while SET stores variables that GET and getVar read back. The mod is built first so the logic
 * that scripts call by name is in place.
 */
package lanlano.crun;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import del.crun.SettingsMod;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JsonScriptTest {
    /**
     * A context built from an empty map, shared by every eval() call.
     */
    private static final ExecutionContext EMPTY = new ExecutionContext(Map.of());

    @BeforeAll
    static void startMod() {
        new SettingsMod(new FMLJavaModLoadingContext());
    }

    private static JsonScript compile(String json) {
        return new JsonScript(JsonCompiler.compile(JsonParser.parseString(json).getAsJsonObject()));
    }

    /**
     * getMethod parses only the expression grammar: MATH, COMPARE, CONSTANT-* and the like, not
     * statements.
     */
    private static Object eval(String expression) {
        return JsonCompiler.getMethod(expression).run(EMPTY);
    }

    @Test
    void scriptCompiledFromJsonChangesThePlayer() {
        JsonScript script = compile("""
                {
                  "SET Player p": "GET_ARG 0",
                  "SET float h": "METHOD p.getHealth()",
                  "SET boolean hurt": "COMPARE SMALLER [GET h] [CONSTANT-FLOAT 20]",
                  "IF": {
                    "condition": "GET hurt",
                    "true": {"CALL_METHOD": "p.setHealth([CONSTANT-FLOAT 20])"},
                    "false": {"METHOD_CALL": "p.kill()"}
                  },
                  "CALL_METHOD": "p.increaseScore([GET_ARG 1])",
                  "CALL_METHOD XX2": "p.setDeltaMovement([CONSTANT-DOUBLE 1], [CONSTANT-DOUBLE 2], [CONSTANT-DOUBLE 3])"
                }""");
        Player hurt = new Player();
        hurt.m_21153_(5);
        // A player with health 5 makes hurt true, so the true branch heals to 20 and argument "1",
        // which is 7, goes to the score.
        script.run(new ExecutionContext(Map.of("0", hurt, "1", 7)));
        assertEquals(20.0f, hurt.m_21223_());
        assertEquals(7, hurt.m_36344_());
        assertEquals("(1.0, 2.0, 3.0)", hurt.m_20184_().toString());

        Player healthy = new Player();
        // A new player is at 20, so the false branch, keyed METHOD_CALL, kills it.
        script.run(new ExecutionContext(Map.of("0", healthy, "1", 1)));
        assertFalse(healthy.m_6084_());
    }

    @Test
    void argumentsWithoutBracketsAndEmptyBracketLists() {
        Player player = new Player();
        // Arguments may go without brackets, separated by commas, and "[]" means no arguments. s
        // holds 7, and toInt passes it on as the air supply.
        compile("""
                {
                  "SET Player p": "GET_ARG 0",
                  "CALL_METHOD": "p.setScore(GET_ARG 1)",
                  "SET Vec3 v": "METHOD p.setDeltaMovement(CONSTANT-DOUBLE 1, GET_ARG 1, CONSTANT-DOUBLE 3)",
                  "SET int s": "METHOD p.getScore([])",
                  "CALL_METHOD XX1": "p.setAirSupply([METHOD s.toInt([])])",
                  "CALL_METHOD XX2": "p.kill([])"
                }""").run(new ExecutionContext(Map.of("0", player, "1", 7)));
        assertEquals(7, player.m_36344_());
        assertEquals("(1.0, 7.0, 3.0)", player.m_20184_().toString());
        assertEquals(7, player.m_20146_());
        assertFalse(player.m_6084_());

        // NOT of (1 > 2) is true. MATH ADD of two ints gives 3.0, which is read back below as x.
        compile("""
                {
                  "SET Player p": "GET_ARG 0",
                  "CALL_METHOD": "p.setInvulnerable([NOT [COMPARE BIGGER [CONSTANT-INT 1] [CONSTANT-INT 2]]])",
                  "SET Vec3 v": "METHOD p.setDeltaMovement([MATH ADD [CONSTANT-INT 1] [CONSTANT-INT 2]], [CONSTANT-INT 0], [CONSTANT-INT 0])"
                }""").run(new ExecutionContext(Map.of("0", player)));
        assertTrue(player.m_20147_());
        assertEquals("(3.0, 0.0, 0.0)", player.m_20184_().toString());
    }

    @Test
    void expressionsEvaluate() {
        // SQRT gives 3.0, so the sum is the double 5.0.
        assertEquals(5.0, eval("MATH ADD [CONSTANT-INT 2] [MATH SQRT [CONSTANT-INT 9]]"));
        // 5/3 is about 1.67, which rounds to 2, and 5 − 2·3 is −1.
        assertEquals(-1.0, eval("MATH IEEEREMAINDER [CONSTANT-INT 5] [CONSTANT-INT 3]"));
        // ROUND follows Math.round, so a float gives the int 3 and a double gives the long 3L.
        assertEquals(3, eval("MATH ROUND [CONSTANT-FLOAT 2.5]"));
        assertEquals(3L, eval("MATH ROUND [CONSTANT-DOUBLE 2.5]"));
        assertEquals(180.0, eval("MATH TO_DEGREES [PI]"));
        // The operands are compared as numbers across types, so int 1 equals float 1.
        assertEquals(true, eval("COMPARE IS_EQUAL [CONSTANT-INT 1] [CONSTANT-FLOAT 1]"));
        assertEquals(true, eval("COMPARE BIGGER [CONSTANT-LONG 2] [CONSTANT-SHORT 1]"));
        String yes = "[COMPARE EQUAL [PI] [PI]]";
        String no = "[COMPARE BIGGER [PI] [PI]]";
        assertEquals(false, eval("NOT " + yes));
        assertEquals(true, eval("XOR " + yes + " " + no));
        assertEquals(true, eval("NOR " + no + " " + no));
        // Only the first space after CONSTANT-STRING separates; the second space is kept as part
        // of the text.
        assertEquals(" a b", eval("CONSTANT-STRING  a b"));
    }

    @Test
    void degreeAndRadianFactors() {
        ExecutionContext context = new ExecutionContext(Map.of());
        // Both spellings, with underscores and with hyphens, take no operands and give the
        // conversion factors.
        compile("{\"SET double r\": \"MATH DEG_TO_RAD\", \"SET double d\": \"MATH RAD-TO-DEG\"}").run(context);
        assertEquals(Math.PI / 180, (double) context.getVar("r"), 1e-15);
        assertEquals(180 / Math.PI, (double) context.getVar("d"), 1e-12);
    }

    @Test
    void malformedScriptsAreRejected() {
        assertThrows(RuntimeException.class, () -> compile("{\"PRINT\": \"x\"}"));
        assertThrows(RuntimeException.class, () -> eval("FOO"));
        // ADD needs two operands, so a single one is rejected.
        assertThrows(IllegalArgumentException.class, () -> eval("MATH ADD [CONSTANT-INT 1]"));
        assertThrows(NumberFormatException.class, () -> eval("CONSTANT-INT x"));
        // An unknown MATH operation yields null instead of throwing, unlike the unknown word FOO
        // above.
        assertNull(JsonCompiler.getMethod("MATH NOPE"));
        // A variable with no registered logic for its type.
        assertThrows(IllegalArgumentException.class, () -> compile("{\"SET String s\": \"CONSTANT-STRING a\", \"CALL_METHOD\": \"s.trim()\"}").run(new ExecutionContext(Map.of())));
        // runSafe accepts a null script without throwing.
        assertDoesNotThrow(() -> JsonScript.runSafe(null, EMPTY, "missing"));
    }

    @Test
    void bracketGroupsKeepNesting() {
        // Only top-level bracket groups are returned, with their inner brackets kept. Text outside
        // brackets is skipped, and the unclosed "[open" is dropped.
        assertEquals(List.of("GET a", "MATH ADD [GET b] [GET c]"), JsonCompiler.extractBracketContents("[GET a] x [MATH ADD [GET b] [GET c]] [open"));
    }
}
