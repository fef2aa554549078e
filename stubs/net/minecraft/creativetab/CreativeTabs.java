// Stand-in for Minecraft 1.11.2's CreativeTabs (not the game): a labelled tab whose icon is its icon item.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	private final String label;

	public CreativeTabs(String label)
	{
		this.label = label;
	}

	public String func_78013_b()
	{
		return this.label;
	}

	public abstract ItemStack func_78016_d();

	public ItemStack func_151244_d()
	{
		return this.func_78016_d();
	}
}
