/*
 * A string setting kept in Settings under its own name; the constructor value is both the start
 * value and the default, used by reset and as load's fallback.
 */
package lanlano.settings;

import lanlano.Settings;
import lanlano.settings.general.Setting;

public class StringSetting extends Setting {
	
	private String value;
	private String defaultValue;
	
	public StringSetting(String name, String value) {
		super(name);
		this.value = value;
		this.defaultValue = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

    @Override
	public void reset() {
		this.value = this.defaultValue;
	}

	@Override
	public void load() {
		setValue(Settings.loadString(this.name, getDefaultValue()));
	}

	@Override
	public void save() {
		// Stores the current value as it is, with no conversion.
		Settings.saveJson.addProperty(this.name, getValue());		
	}
}
