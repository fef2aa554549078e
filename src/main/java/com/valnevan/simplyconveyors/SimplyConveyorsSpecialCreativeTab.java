/*
 * Supplies the "simplyconveyors_special" creative tab, with a slow vertical conveyor stack as its
 * icon; one shared instance is created when the class loads.
 */
package com.valnevan.simplyconveyors;

import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class SimplyConveyorsSpecialCreativeTab extends CreativeTabs
{
	List list;

	public SimplyConveyorsSpecialCreativeTab()
	{
		super("simplyconveyors_special");
	}

	public static SimplyConveyorsSpecialCreativeTab INSTANCE = new SimplyConveyorsSpecialCreativeTab();

	@Override
	public ItemStack func_151244_d()
	{
		return new ItemStack(SimplyConveyorsBlocks.conveyor_vertical_slow);
	}

	/**
	 * Delegates to func_151244_d, so both icon methods give the same vertical conveyor stack.
	 */
	@Override
	public ItemStack func_78016_d()
	{
		return this.func_151244_d();
	}

}
