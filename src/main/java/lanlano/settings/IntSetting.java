/*
 * An int setting stored under its own name in Settings; reset and load both fall back to the value
 * given to the constructor.
 */
package lanlano.settings;

import lanlano.Settings;
import lanlano.settings.general.Setting;

public class IntSetting extends Setting {
	
	private int value;
	private int defaultValue;
	
	public IntSetting(String name, int value) {
		super(name);
		this.value = value;
		this.defaultValue = value;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int getDefaultValue() {
		return defaultValue;
	}

    @Override
	public void reset() {
		this.value = this.defaultValue;
	}

	@Override
	public void load() {
		// The key is the bare name, with no suffix.
		setValue(Settings.loadInt(this.name, getDefaultValue()));
	}

	@Override
	public void save() {
		Settings.saveJson.addProperty(this.name, getValue());		
	}
}
