/*
 * Drives the mod end to end from a main method. It loads the mod class, installs a new World as
 * field_71441_e of Minecraft.func_71410_x(), and places three conveyor_slow blocks through the
 * block's own func_180642_a with a yawed placer. It then drops an item on the first belt and
 * prints its x and z after each of ten world ticks. Last, it prints each creative tab's name and
 * icon.
 */
package com.valnevan.simplyconveyors.example;

import com.valnevan.simplyconveyors.SimplyConveyors;
import com.valnevan.simplyconveyors.SimplyConveyorsCreativeTab;
import com.valnevan.simplyconveyors.SimplyConveyorsRoadTab;
import com.valnevan.simplyconveyors.SimplyConveyorsSpecialCreativeTab;
import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * Does the host's part in the stand-in world: loads the mod as Forge does, lays a slow conveyor the
 * way a player looking north would, drops an item on it and ticks.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// This has to come first: the SimplyConveyorsBlocks fields read below stay null until
		// SimplyConveyorsBlocks.init has run.
		Loader.load(SimplyConveyors.class);
		World world = new World();
		// The world is installed here, before any block or entity below is made with it.
		Minecraft.func_71410_x().field_71441_e = world;

		EntityPlayer placer = new EntityPlayer(world);
		// Yaw 180 is what the class comment calls looking north; this placer is passed to every
		// placement call below.
		placer.field_70177_z = 180F;
		// z takes 0, -1 and -2, so three belts sit in a row toward negative z.
		for (int z = 0; z > -3; z--)
		{
			BlockPos pos = new BlockPos(0, 64, z);
			world.func_175656_a(pos, SimplyConveyorsBlocks.conveyor_slow.func_180642_a(world, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, placer));
		}

		// x 0.3 is 0.2 off the block's middle, and y 64.0625 is the top of the 1/16-high belt box
		// in block 64.
		EntityItem item = new EntityItem(world, 0.3, 64.0625, 0.5, new ItemStack(SimplyConveyorsBlocks.conveyor_fast));
		world.func_72838_d(item);
		System.out.printf("placer looks %s; item at x %.2f z %.2f%n", placer.func_174811_aO(), item.field_70165_t, item.field_70161_v);
		for (int tick = 1; tick <= 10; tick++)
		{
			world.func_72835_b();
			System.out.printf("tick %2d: item at x %.2f z %.2f%n", tick, item.field_70165_t, item.field_70161_v);
		}

		// Three tabs are checked; each prints its icon's registry name and meta.
		for (CreativeTabs tab : new CreativeTabs[] { SimplyConveyorsCreativeTab.INSTANCE, SimplyConveyorsSpecialCreativeTab.INSTANCE, SimplyConveyorsRoadTab.INSTANCE })
		{
			ItemStack icon = tab.func_151244_d();
			System.out.println("tab " + tab.func_78013_b() + ": icon " + icon.func_77973_b().getRegistryName() + " meta " + icon.func_77960_j());
		}
	}
}
