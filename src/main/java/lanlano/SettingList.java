/*
 * Holds every registered Setting in one shared static list and loads or saves them in list order,
 * logging each one by class and name while the addLog setting is true.
 */
package lanlano;

import lanlano.settings.general.Setting;

import java.util.ArrayList;
import java.util.List;

public class SettingList {
    public static List<Setting> settings = new ArrayList<>();

    public static void load(){
        for (Setting setting : settings) {
            if(Settings.addLog.getValue()){
                System.out.println("Loading setting "+setting.getClass().getName()+": "+setting.name);
            }
            setting.load();
        }
    }

    public static void save(){
        for (Setting setting : settings) {
            if(Settings.addLog.getValue()){
                System.out.println("Saving setting "+setting.getClass().getName()+": "+setting.name);
            }
            setting.save();
        }
    }
}
