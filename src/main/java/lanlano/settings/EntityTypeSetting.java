/*
 * An entity type setting stored in Settings under its name in Convert's string form; the
 * constructor value is both the start value and the default that reset and load fall back to.
 */
package lanlano.settings;

import lanlano.Convert;
import lanlano.Settings;
import lanlano.settings.general.Setting;

import net.minecraft.world.entity.EntityType;

public class EntityTypeSetting extends Setting {
			
	private EntityType<?> value;
	private EntityType<?> defaultValue;
	
	public EntityTypeSetting(String name, EntityType<?> value) {
		super(name);
		this.value = value;
		this.defaultValue = value;
	}
	
	public EntityType<?> getValue() {
		return this.value;
	}
	public void setValue(EntityType<?> value) {
		this.value = value;
	}
	public EntityType<?> getDefaultValue() {
		return this.defaultValue;
	}
	
    @Override
	public void reset() {
		this.value = this.defaultValue;
	}
	
	@Override
	public void load() {
		// Passes the default, not the current value, as the fallback.
		setValue(Settings.loadEntityType(this.name, getDefaultValue()));
	}

	@Override
	public void save() {
		Settings.saveJson.addProperty(this.name, Convert.entityTypeToString(this.getValue()));		
	}
}
