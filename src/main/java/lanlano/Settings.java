/*
 * Reads and writes crun.json in the working directory, which holds both plain settings and a
 * "code" section of player event scripts. loadSettings parses the file, exposes it through
 * loadJson while every registered setting loads, then compiles each hook found under "code" into
 * its script field. saveSettings collects the settings into a new object through saveJson, adds
 * the code section with all five hook keys present, backs up the old file and overwrites it. The
 * load* helpers turn one top-level key into a typed value or the caller's default.
 */
package lanlano;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lanlano.crun.JsonCompiler;
import lanlano.crun.JsonScript;
import lanlano.settings.BoolSetting;
import lanlano.settings.general.Setting;

import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class Settings {

    /**
     * Non-null only during loadSettings and saveSettings respectively; the load* helpers
     * dereference loadJson, so they must run inside SettingList.load().
     */
    public static JsonObject loadJson;
    public static JsonObject saveJson;

    /**
     * Setting paths are looked up with JsonObject.has on the whole string, so
     * "reloadButtons.addToPauseScreen" is one top-level key with a dot in it, not a nested object.
     */
    public static BoolSetting addLog = new BoolSetting("addLogMessages", true);

    public static BoolSetting addReloadButtonPause = new BoolSetting("reloadButtons.addToPauseScreen", true);
    public static BoolSetting addReloadButtonTitle = new BoolSetting("reloadButtons.addToTitleScreen", true);

    /**
     * hasCode records whether the last load found a "code" section; saveSettings writes codeJson
     * back only when it is true.
     */
    public static boolean hasCode = false;
    public static JsonObject codeJson;

    /**
     * Each script stays null until its hook appears under "code". A later load without that hook
     * sets it back to null.
     */
    public static JsonScript playerTickScript;
    public static JsonScript playerDieScript;
    public static JsonScript playerHurtScript;
    public static JsonScript playerAttackScript;
    public static JsonScript playerWakeUpScript;

    public static void loadSettings() {
        try {
            Path settingsPath = Paths.get("crun.json");

            // A missing file is created holding "{}", so a first run parses an empty object and
            // every setting keeps its default.
            if (!Files.exists(settingsPath)) {
                Files.createFile(settingsPath);
                FileWriter file = new FileWriter("crun.json");
                file.write("{}");
                file.close();
            }

            String content = new String(Files.readAllBytes(settingsPath));
            JsonObject json = JsonParser.parseString(content).getAsJsonObject();

            // Must be set before SettingList.load() so each setting can read its value from this
            // parsed object.
            loadJson = json;

            SettingList.load();

            // Scripts are compiled in order tick, die, hurt, attack, wake up; if one compile
            // throws, the hooks before it are already set and the rest stay null.
            playerTickScript = playerDieScript = playerHurtScript = playerAttackScript = playerWakeUpScript = null;
            if(json.has("code")){
                JsonObject code = json.getAsJsonObject("code");
                codeJson = code;
                hasCode = true;
                if(code.has("onPlayerTick")){
                    playerTickScript = new JsonScript(JsonCompiler.compile(code.getAsJsonObject("onPlayerTick")));
                }
                if(code.has("onPlayerDie")){
                    playerDieScript = new JsonScript(JsonCompiler.compile(code.getAsJsonObject("onPlayerDie")));
                }
                if(code.has("onPlayerHurt")){
                    playerHurtScript = new JsonScript(JsonCompiler.compile(code.getAsJsonObject("onPlayerHurt")));
                }
                if(code.has("onPlayerAttack")){
                    playerAttackScript = new JsonScript(JsonCompiler.compile(code.getAsJsonObject("onPlayerAttack")));
                }
                if(code.has("onPlayerWakeUp")){
                    playerWakeUpScript = new JsonScript(JsonCompiler.compile(code.getAsJsonObject("onPlayerWakeUp")));
                }
            }else{
                // codeJson keeps whatever an earlier load stored, but with hasCode false it is not
                // written on save.
                hasCode = false;
            }

            loadJson = null;
        } catch (Exception e) {
            // Any failure, including malformed JSON or a top level that is not an object, is
            // rethrown unchecked; the screen reload buttons catch it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Missing keys return the default at once; a present value of the wrong kind makes
     * getAsBoolean throw, and the catch returns the default too. The same rule holds for every
     * load* helper below, e.g. loadInt on "abc" gives the default.
     */
    public static boolean loadBool(String path, boolean defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return loadJson.get(path).getAsBoolean();
        }catch (Exception e){
            return defaultValue;
        }
    }
    public static float loadFloat(String path, float defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return loadJson.get(path).getAsFloat();
        }catch (Exception e){
            return defaultValue;
        }
    }
    /**
     * An unknown id also falls back, because Convert.lootTableFromString receives the same
     * default.
     */
    public static ResourceLocation loadLootTable(String path, ResourceLocation defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return Convert.lootTableFromString(loadJson.get(path).getAsString(), defaultValue);
        }catch (Exception e){
            return defaultValue;
        }
    }
    /**
     * The default is used only when reading or converting throws; otherwise the registry lookup
     * result is returned as is.
     */
    public static Block loadBlock(String path, Block defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return Convert.blockFromString(loadJson.get(path).getAsString());
        }catch (Exception e){
            return defaultValue;
        }
    }
    public static int loadInt(String path, int defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return loadJson.get(path).getAsInt();
        }catch (Exception e){
            return defaultValue;
        }
    }
    public static EntityType<?> loadEntityType(String path, EntityType<?> defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return Convert.entityTypeFromString(loadJson.get(path).getAsString());
        }catch (Exception e){
            return defaultValue;
        }
    }
    public static double loadDouble(String path, double defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return loadJson.get(path).getAsDouble();
        }catch (Exception e){
            return defaultValue;
        }
    }
    public static short loadShort(String path, short defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return loadJson.get(path).getAsShort();
        }catch (Exception e){
            return defaultValue;
        }
    }
    public static long loadLong(String path, long defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return loadJson.get(path).getAsLong();
        }catch (Exception e){
            return defaultValue;
        }
    }
    public static String loadString(String path, String defaultValue){
        if(!loadJson.has(path))return defaultValue;
        try {
            return loadJson.get(path).getAsString();
        }catch (Exception e){
            return defaultValue;
        }
    }
    /**
     * The code section is taken before SettingList.save() runs, and json starts empty, so only
     * keys written during that call plus "code" end up in the file.
     */
    public static void saveSettings() {
        try {
            JsonObject code = null;
            if(hasCode){
                code = codeJson;
            }

            JsonObject json = new JsonObject();
            saveJson = json;

            SettingList.save();

            if(hasCode){
                json.add("code", code);
            }
            // Whether or not a code section was loaded, the file ends up with all five hook keys,
            // each an empty object when absent, giving users a template to fill in.
            if(!json.has("code")){
                json.add("code", new JsonObject());
            }
            JsonObject codeJ = json.getAsJsonObject("code");
            if(!codeJ.has("onPlayerTick")){
                codeJ.add("onPlayerTick", new JsonObject());
            }
            if(!codeJ.has("onPlayerDie")){
                codeJ.add("onPlayerDie", new JsonObject());
            }
            if(!codeJ.has("onPlayerAttack")){
                codeJ.add("onPlayerAttack", new JsonObject());
            }
            if(!codeJ.has("onPlayerHurt")){
                codeJ.add("onPlayerHurt", new JsonObject());
            }
            if(!codeJ.has("onPlayerWakeUp")){
                codeJ.add("onPlayerWakeUp", new JsonObject());
            }

            Path settingsPath = Paths.get("crun.json");
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String jsonString = gson.toJson(json);

            // Each save first copies the old crun.json to settings-yyyy-MM-dd_HH-mm-ss.json; two
            // saves in the same second share one name, and REPLACE_EXISTING lets the later copy
            // overwrite the earlier backup.
            String timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss"));
            String backupFileName = "settings-" + timestamp + ".json";

            if (Files.exists(settingsPath)) {
                Files.copy(settingsPath, Paths.get(backupFileName), StandardCopyOption.REPLACE_EXISTING);
            }

            Files.write(settingsPath, jsonString.getBytes(), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);

            saveJson = null;
        } catch (Exception e) {
            throw new RuntimeException("Error saving settings", e);
        }
    }

    /**
     * Calls reset on every registered setting; nothing is written to disk until saveSettings is
     * called.
     */
    public static void resetAll() {
        for (Setting setting : SettingList.settings) {
            setting.reset();
        }
    }
}
