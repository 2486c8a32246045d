/*
 * Checks loading and saving of crun.json through Settings and the typed setting classes. A new
 * setting joins the global SettingList, so dropTestSettings trims that list back to the three
 * built-in flags and resets them after each test; otherwise test settings would be saved and
 * loaded by later tests. load() writes a file and reads it into every registered setting. The
 * tests cover defaults for missing or mistyped keys, the layout and backup of a save, and how each
 * typed setting stores and reads its value.
 */
package lanlano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import lanlano.settings.BlockSetting;
import lanlano.settings.BoolModifier;
import lanlano.settings.DoubleModifier;
import lanlano.settings.EntityTypeSetting;
import lanlano.settings.FloatModifier;
import lanlano.settings.IntModifier;
import lanlano.settings.IntSetting;
import lanlano.settings.ItemSetting;
import lanlano.settings.LongModifier;
import lanlano.settings.LootTableSetting;
import lanlano.settings.ShortModifier;
import lanlano.settings.StringSetting;
import lanlano.settings.UseAnimModifier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.UseAnim;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SettingsTest {
    private static final Path FILE = Path.of("crun.json");

    @AfterEach
    void dropTestSettings() {
        // retainAll keeps only the three built-ins and drops every setting a test constructed.
        SettingList.settings.retainAll(List.of(Settings.addLog, Settings.addReloadButtonPause, Settings.addReloadButtonTitle));
        Settings.resetAll();
    }

    private static void load(String json) throws Exception {
        Files.writeString(FILE, json);
        Settings.loadSettings();
    }

    @Test
    void loadFallsBackToDefaultsAndCompilesHooks() throws Exception {
        // Starting from null proves that the load itself compiled the onPlayerDie hook.
        Settings.playerDieScript = null;
        load("""
                {"addLogMessages": {}, "reloadButtons.addToPauseScreen": false,
                 "code": {"onPlayerDie": {"SET int a": "CONSTANT-INT 1"}}}""");
        // An object where a boolean is expected leaves the flag at its default true.
        assertTrue(Settings.addLog.getValue());
        assertFalse(Settings.addReloadButtonPause.getValue());
        // A key missing from the file also keeps its default.
        assertTrue(Settings.addReloadButtonTitle.getValue());
        assertNotNull(Settings.playerDieScript);

        Files.writeString(FILE, "[]");
        // A top-level array is not an object and fails the whole load.
        assertThrows(RuntimeException.class, Settings::loadSettings);
    }

    @Test
    void saveWritesEverySettingAndHookAfterABackup() throws Exception {
        load("{\"code\": {\"onPlayerTick\": {\"SET int a\": \"CONSTANT-INT 1\"}}}");
        String before = Files.readString(FILE);
        Settings.addReloadButtonTitle.setValue(false);
        try (Stream<Path> old = Files.list(Path.of("."))) {
            // Earlier backups are deleted so that findFirst below can only find the one made by
            // this save.
            old.filter(p -> p.getFileName().toString().startsWith("settings-")).forEach(p -> p.toFile().delete());
        }
        Settings.saveSettings();

        String saved = Files.readString(FILE);
        // The save is pretty-printed with a two-space indent, and it records the changed flag.
        assertTrue(saved.contains("\n  \"reloadButtons.addToTitleScreen\": false"));
        JsonObject code = JsonParser.parseString(saved).getAsJsonObject().getAsJsonObject("code");
        // All five hooks are written in this fixed order, including the four that the loaded file
        // did not name.
        assertEquals(List.of("onPlayerTick", "onPlayerDie", "onPlayerAttack", "onPlayerHurt", "onPlayerWakeUp"), List.copyOf(code.keySet()));
        assertEquals(1, code.getAsJsonObject("onPlayerTick").size());
        try (Stream<Path> backups = Files.list(Path.of("."))) {
            Path backup = backups.filter(p -> p.getFileName().toString().matches("settings-\\d{4}-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d\\.json")).findFirst().orElseThrow();
            // The backup holds the file as it was before this save.
            assertEquals(before, Files.readString(backup));
        }

        // Resetting restores the in-memory defaults but leaves the saved file untouched.
        Settings.resetAll();
        assertTrue(Settings.addReloadButtonTitle.getValue());
        assertEquals(saved, Files.readString(FILE));
    }

    @Test
    void typedSettingsSaveAndLoadUnderTheirKeys() throws Exception {
        ResourceLocation dungeon = ResourceLocation.fromNamespaceAndPath("minecraft", "chests/simple_dungeon");
        IntSetting count = new IntSetting("t.count", 3);
        StringSetting text = new StringSetting("t.text", "a");
        // A block setting takes its default as an id string here and as a Block below.
        BlockSetting block = new BlockSetting("t.block", "minecraft:dirt");
        ItemSetting item = new ItemSetting("t.item", Convert.itemFromString("stick"));
        EntityTypeSetting entity = new EntityTypeSetting("t.entity", Convert.entityTypeFromString("pig"));
        LootTableSetting loot = new LootTableSetting("t.loot", dungeon);
        BoolModifier flag = new BoolModifier("t.flag", false);
        IntModifier number = new IntModifier("t.int", 1);
        LongModifier big = new LongModifier("t.long", 1L);
        ShortModifier small = new ShortModifier("t.short", (short) 1);
        FloatModifier ratio = new FloatModifier("t.float", 1f);
        DoubleModifier precise = new DoubleModifier("t.double", 1.0);
        UseAnimModifier anim = new UseAnimModifier("t.anim", UseAnim.EAT);
        // Puts every registered setting, old and new, at its default before the values below are
        // set.
        Settings.resetAll();

        count.setValue(9);
        text.setValue("b");
        block.setValue(Convert.blockFromString("stone"));
        item.setValue(Convert.itemFromString("minecraft:stone"));
        entity.setValue(Convert.entityTypeFromString("zombie"));
        loot.setValue(ResourceLocation.fromNamespaceAndPath("minecraft", "gameplay/fishing"));
        flag.setValue(true);
        // An IntModifier's enabled state is stored beside its value and is saved under
        // t.int.enabled.
        number.setEnabled(true);
        number.setValue(5);
        big.setValue(5L);
        small.setValue((short) 5);
        ratio.setValue(0.5f);
        precise.setValue(0.25);
        anim.setValue(UseAnim.BOW);
        Settings.saveSettings();
        JsonObject saved = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
        assertEquals("minecraft:stone", saved.get("t.block").getAsString());
        // Modifiers save under their key plus ".value", and an enum saves by its constant name.
        assertEquals("BOW", saved.get("t.anim.value").getAsString());
        assertTrue(saved.get("t.int.enabled").getAsBoolean());

        Settings.resetAll();
        assertEquals(3, count.getValue());
        assertEquals(Convert.blockFromString("dirt"), block.getValue());
        // A reset also clears the enabled state back to its default of false.
        assertFalse(number.isEnabled());
        // The values come back only from the file written by the save above.
        Settings.loadSettings();
        assertEquals(9, count.getValue());
        assertEquals("b", text.getValue());
        assertEquals("minecraft:stone", Convert.blockToString(block.getValue()));
        assertEquals("minecraft:stone", Convert.itemToString(item.getValue()));
        assertEquals("minecraft:zombie", Convert.entityTypeToString(entity.getValue()));
        assertEquals("minecraft:gameplay/fishing", loot.getValue().toString());
        assertTrue(flag.getValue());
        assertTrue(number.isEnabled());
        assertEquals(5, number.getValue());
        assertEquals(5L, big.getValue());
        assertEquals(5, small.getValue());
        assertEquals(0.5f, ratio.getValue());
        assertEquals(0.25, precise.getValue());
        assertEquals(UseAnim.BOW, anim.getValue());
    }

    @Test
    void loadRulesForEachType() throws Exception {
        ResourceLocation dungeon = ResourceLocation.fromNamespaceAndPath("minecraft", "chests/simple_dungeon");
        IntSetting count = new IntSetting("t.count", 3);
        BlockSetting block = new BlockSetting("t.block", Convert.blockFromString("dirt"));
        LootTableSetting loot = new LootTableSetting("t.loot", dungeon);
        ShortModifier small = new ShortModifier("t.short", (short) 1);
        UseAnimModifier anim = new UseAnimModifier("t.anim", UseAnim.EAT);
        load("""
                {"t.count": 3.7, "t.block": "minecraft:nothing", "t.loot": "mymod:chest", "t.short.value": 70000}""");
        // A fractional number for an int setting is cut toward zero, so 3.7 gives 3.
        assertEquals(3, count.getValue());
        // An unknown block id loads as null, unlike blockToString, which prints unregistered
        // blocks as air.
        assertNull(block.getValue());
        // An unknown loot table keeps the setting's default.
        assertEquals(dungeon, loot.getValue());
        // 70000 wraps into a short as 70000 − 65536 = 4464.
        assertEquals(4464, small.getValue());
        // No key for the anim setting, so it keeps EAT.
        assertEquals(UseAnim.EAT, anim.getValue());
    }
}
