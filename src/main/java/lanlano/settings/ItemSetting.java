/*
 * An item setting that Settings stores as a string: load turns the default into a string fallback
 * with Convert and converts the loaded string back to an Item.
 */
package lanlano.settings;

import lanlano.Convert;
import lanlano.Settings;
import lanlano.settings.general.Setting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemSetting extends Setting {
		
	private Item value;
	private Item defaultValue;
	
	/**
	 * The given item is both the start value and the reset default.
	 */
	public ItemSetting(String name, Item value) {
		super(name);
		this.value = value;
		this.defaultValue = value;
	}

	public Item getValue() {
		return this.value;
	}
	public void setValue(Item value) {
		this.value = value;
	}
	public Item getDefaultValue() {
		return this.defaultValue;
	}
	/**
	 * Builds a new stack of the current item on every call.
	 */
	public ItemStack getAsStack() {
		return new ItemStack(getValue());
	}
	
    @Override
	public void reset() {
		this.value = this.defaultValue;
	}

	@Override
	public void load() {
		setValue(Convert.itemFromString(Settings.loadString(this.name, Convert.itemToString(getDefaultValue()))));
	}

	@Override
	public void save() {
		Settings.saveJson.addProperty(this.name, Convert.itemToString(this.getValue()));		
	}
}
