package lanlano.settings;

import lanlano.Settings;
import lanlano.settings.general.Modifier;

/**
 * Pairs an on/off flag with a float value kept under name + ".enabled" and name + ".value"; reset
 * turns the flag off and puts the default back.
 */
public class FloatModifier extends Modifier {
	
	private boolean enabled;
	private final float defaultValue;
	private float value;
	
	/**
	 * Only the default is stored; enabled stays false and value 0.0f until reset or load runs.
	 */
	public FloatModifier(String name, float defaultValue) {
		super(name);
		this.defaultValue=defaultValue;
	}

	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public float getValue() {
		return value;
	}
	public void setValue(float value) {
		this.value = value;
	}
	
	public float getDefaultValue() {
		return this.defaultValue;
	}
	
	@Override
	public void reset() {
		this.enabled=false;
		this.value=defaultValue;
	}

	@Override
	public void load() {
		// The flag falls back to false and the value to the default.
		setEnabled(Settings.loadBool(this.name+".enabled", false));
		setValue(Settings.loadFloat(this.name+".value", getDefaultValue()));
	}

	@Override
	public void save() {
		Settings.saveJson.addProperty(this.name+".enabled", isEnabled());
		Settings.saveJson.addProperty(this.name+".value", getValue());
	}
}
