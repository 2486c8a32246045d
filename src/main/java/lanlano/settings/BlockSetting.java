/*
 * Holds a Block setting, given either directly or as a name that getValue resolves through Convert
 * on first use; load and save keep it in Settings under the setting's name in Convert's string
 * form.
 */
package lanlano.settings;

import lanlano.Convert;
import lanlano.Settings;
import lanlano.settings.general.Setting;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockSetting extends Setting {
		
	private Block value;
	private String valueName = null;
	private Block defaultValue;
	
	public BlockSetting(String name, Block value) {
		super(name);
		this.value = value;
		this.defaultValue = value;
	}
	public BlockSetting(String name, String valueName) {
		super(name);
		this.valueName = valueName;
		this.defaultValue = value;
	}

	public Block getValue() {
		// Resolves and caches only while value is null, so after setValue(null) a set name is
		// looked up again on the next call.
		if (this.value==null && this.valueName!=null)
			this.value = Convert.blockFromString(this.valueName);
		return this.value;
	}
	public void setValue(Block value) {
		this.value = value;
	}
	public Block getDefaultValue() {
		return this.defaultValue;
	}
	public BlockState getDefaultState() {
		return getValue().m_49966_();
	}

    @Override
	public void reset() {
		this.value = this.defaultValue;
	}

	@Override
	public void load() {
		setValue(Settings.loadBlock(this.name, getDefaultValue()));
	}

	@Override
	public void save() {
		String blockToStr = Convert.blockToString(this.getValue());
		System.out.println("block->str:"+this.getValue()+"->"+blockToStr);
		Settings.saveJson.addProperty(this.name, blockToStr);		
	}
	
	/**
	 * Replaces the default as well, so a later reset keeps this block.
	 */
	public void rewrite(Block valueAndDefault) {
		value = valueAndDefault;
		defaultValue = valueAndDefault;
	}
}
