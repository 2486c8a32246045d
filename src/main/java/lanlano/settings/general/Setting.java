/*
 * Base type whose constructor adds every new instance to SettingList.settings.
 */
package lanlano.settings.general;

import lanlano.SettingList;

public class Setting {

    public String name;

    public Setting(String name) {
        this.name = name;
        // Runs before subclass fields are assigned, so the object is added while still partly
        // initialized.
        SettingList.settings.add(this);
    }

    public void reset() {

    }

    public void load() {

    }

    public void save() {

    }
}
