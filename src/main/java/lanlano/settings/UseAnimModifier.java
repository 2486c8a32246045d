/*
 * Pairs an on/off flag with a UseAnim constant, stored as name + ".enabled" and the constant's
 * name under name + ".value"; reset turns the flag off and restores the default.
 */
package lanlano.settings;

import lanlano.Settings;
import lanlano.settings.general.Modifier;

import net.minecraft.world.item.UseAnim;

public class UseAnimModifier extends Modifier {
	
	private boolean enabled;
	private final UseAnim defaultValue;
	private UseAnim value;
	
	/**
	 * Only the default is kept here; value stays null and enabled false until reset or load runs.
	 */
	public UseAnimModifier(String name, UseAnim defaultValue) {
		super(name);
		this.defaultValue=defaultValue;
	}

	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public UseAnim getValue() {
		return value;
	}
	public void setValue(UseAnim value) {
		this.value = value;
	}
	
	public UseAnim getDefaultValue() {
		return this.defaultValue;
	}
	
	@Override
	public void reset() {
		this.enabled=false;
		this.value=defaultValue;
	}

	/**
	 * The fallback is defaultValue, as for the other modifiers. An unknown name makes valueOf throw
	 * IllegalArgumentException.
	 */
	@Override
	public void load() {
		setEnabled(Settings.loadBool(this.name+".enabled", false));
		setValue(UseAnim.valueOf(Settings.loadString(this.name+".value", getDefaultValue().name())));

	}

	@Override
	public void save() {
		Settings.saveJson.addProperty(this.name+".enabled", isEnabled());
		// Writes the constant's name, the same text load reads back through valueOf.
		Settings.saveJson.addProperty(this.name+".value", getValue().name());
	}
}
