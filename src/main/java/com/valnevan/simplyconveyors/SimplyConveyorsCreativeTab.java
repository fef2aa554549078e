/*
 * Supplies the "simplyconveyors" creative tab, with a slow conveyor block stack as its icon; one
 * shared instance is created when the class loads.
 */
package com.valnevan.simplyconveyors;

import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class SimplyConveyorsCreativeTab extends CreativeTabs
{
	List list;

	public SimplyConveyorsCreativeTab()
	{
		super("simplyconveyors");
	}

	public static SimplyConveyorsCreativeTab INSTANCE = new SimplyConveyorsCreativeTab();

	@Override
	public ItemStack func_151244_d()
	{
		return new ItemStack(SimplyConveyorsBlocks.conveyor_slow);
	}

	/**
	 * Delegates to func_151244_d, so both icon methods give the same conveyor stack.
	 */
	@Override
	public ItemStack func_78016_d()
	{
		return this.func_151244_d();
	}

}
