/*
 * A boolean setting kept in Settings under its own name; the constructor value is both the start
 * value and the one reset and load fall back to.
 */
package lanlano.settings;

import lanlano.Settings;
import lanlano.settings.general.Setting;

public class BoolSetting extends Setting {
	
	private boolean value;
	private boolean defaultValue;
	
	public BoolSetting(String name, boolean value) {
		super(name);
		this.value = value;
		this.defaultValue = value;
	}

	public boolean getValue() {
		return value;
	}

	public void setValue(boolean value) {
		this.value = value;
	}

	public boolean getDefaultValue() {
		return defaultValue;
	}

	@Override
	public void reset() {
		this.value = this.defaultValue;
	}

	@Override
	public void load() {
		// The fallback is the default, not the current value.
		setValue(Settings.loadBool(this.name, getDefaultValue()));
	}

	@Override
	public void save() {
		Settings.saveJson.addProperty(this.name, getValue());		
	}
}
