/*
 * A ResourceLocation setting for a loot table, saved under its name via Convert.lootTableToString
 * and loaded with Settings.loadLootTable; reset and load fall back to the constructor value.
 */
package lanlano.settings;

import lanlano.Convert;
import lanlano.Settings;
import lanlano.settings.general.Setting;

import net.minecraft.resources.ResourceLocation;

public class LootTableSetting extends Setting {
		
	private ResourceLocation value;
	private ResourceLocation defaultValue;
	
	/**
	 * The given location serves as both the current value and the default.
	 */
	public LootTableSetting(String name, ResourceLocation value) {
		super(name);
		this.value = value;
		this.defaultValue = value;
	}

	public ResourceLocation getValue() {
		return value;
	}
	public void setValue(ResourceLocation value) {
		this.value = value;
	}
	public ResourceLocation getDefaultValue() {
		return defaultValue;
	}

    @Override
	public void reset() {
		this.value = this.defaultValue;
	}

	@Override
	public void load() {
		setValue(Settings.loadLootTable(this.name, getDefaultValue()));
	}

	@Override
	public void save() {
		Settings.saveJson.addProperty(this.name, Convert.lootTableToString(this.getValue()));		
	}
}
