// Stand-in for Minecraft 1.11.2's PropertyDirection (not the game): a facing property over the given facings.
package net.minecraft.block.properties;

import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing>
{
	private final Collection<EnumFacing> values;

	public PropertyDirection(Collection<EnumFacing> values)
	{
		this.values = values;
	}

	@Override
	public Collection<EnumFacing> func_177700_c()
	{
		return this.values;
	}
}
