/*
 * Supplies the "simplyconveyors_roads" creative tab, whose icon is a broken road block stack with
 * a metadata variant that is re-picked periodically, so the icon cycles through road variants.
 */
package com.valnevan.simplyconveyors;

import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;
import com.valnevan.simplyconveyors.helpers.CodeHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class SimplyConveyorsRoadTab extends CreativeTabs
{
	List list;
	/**
	 * Holds the last chosen variant between calls: a call at tick 40 picks a new one, and a call
	 * at tick 41 reuses it.
	 */
	int meta = 0;

	public SimplyConveyorsRoadTab()
	{
		super("simplyconveyors_roads");
	}

	public static SimplyConveyorsRoadTab INSTANCE = new SimplyConveyorsRoadTab();

	@Override
	public ItemStack func_151244_d()
	{
		// Pick a new random road variant for the icon every 20 world ticks
		if (Minecraft.func_71410_x().field_71441_e.func_82737_E() % 20 == 0)
		{
			this.meta = CodeHelper.getRangedRandom(0, 14);
		}

		return new ItemStack(SimplyConveyorsBlocks.road_broken, 1, meta);
	}

	@Override
	public ItemStack func_78016_d()
	{
		return this.func_151244_d();
	}

}
