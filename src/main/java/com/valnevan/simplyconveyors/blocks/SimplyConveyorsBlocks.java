/*
 * Holds each of the mod's blocks in a public static field, plus the two thin boxes the belts use.
 * init creates each block, hands it to register, and stores the result. register adds the block
 * and an ItemBlock under the same registry name. The fields stay null until init runs. Other
 * blocks reach across to them: the detector and transporter paths pass entity contact to
 * conveyor_slow or conveyor_vertical_slow.
 */
package com.valnevan.simplyconveyors.blocks;

import com.valnevan.simplyconveyors.SimplyConveyorsRoadTab;
import com.valnevan.simplyconveyors.blocks.conveyors.normal.BlockMovingFastStairPath;
import com.valnevan.simplyconveyors.blocks.conveyors.normal.BlockMovingFastestStairPath;
import com.valnevan.simplyconveyors.blocks.conveyors.normal.BlockMovingSlowStairPath;
import com.valnevan.simplyconveyors.blocks.conveyors.special.BlockMovingBackwardsDetectorPath;
import com.valnevan.simplyconveyors.blocks.conveyors.special.BlockMovingDetectorPath;
import com.valnevan.simplyconveyors.blocks.conveyors.special.BlockMovingTransporterPath;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class SimplyConveyorsBlocks
{
	/** The belt: the bottom 1/16 of the block. */
	public static final AxisAlignedBB CONVEYOR_AABB = new AxisAlignedBB(0, 0, 0, 1, 0.0625, 1);
	/** The upside-down belt: the top 1/16 of the block. */
	public static final AxisAlignedBB UPSIDE_DOWN_CONVEYOR_AABB = new AxisAlignedBB(0, 0.9375, 0, 1, 1, 1);

	/**
	 * Null until init. The detector and transporter paths call into conveyor_slow, and the
	 * upside-down detector into conveyor_vertical_slow, so those two must be set before an entity
	 * touches a special path.
	 */
	public static Block conveyor_slow;
	public static Block conveyor_fast;
	public static Block conveyor_fastest;
	public static Block conveyor_vertical_slow;
	public static Block conveyor_vertical_fast;
	public static Block conveyor_vertical_fastest;
	public static Block conveyor_holding;
	public static Block conveyor_stair_slow;
	public static Block conveyor_stair_fast;
	public static Block conveyor_stair_fastest;
	public static Block conveyor_stair_down_slow;
	public static Block conveyor_stair_down_fast;
	public static Block conveyor_stair_down_fastest;
	public static Block conveyor_detector;
	public static Block conveyor_vertical_detector;
	public static Block conveyor_transporter;
	public static Block road_broken;

	/**
	 * Creates every block and registers each with its item.
	 */
	public static void init()
	{
		conveyor_slow = register(new BlockMovingSlowPath(Material.field_151573_f, "conveyor_slow"));
		conveyor_fast = register(new BlockMovingFastPath(Material.field_151573_f, "conveyor_fast"));
		conveyor_fastest = register(new BlockMovingFastestPath(Material.field_151573_f, "conveyor_fastest"));
		// The conveyor_vertical_* fields hold the BlockMovingBackwards*Path classes; the tests
		// expect these to carry entities and lift them.
		conveyor_vertical_slow = register(new BlockMovingBackwardsSlowPath(Material.field_151573_f, "conveyor_vertical_slow"));
		conveyor_vertical_fast = register(new BlockMovingBackwardsFastPath(Material.field_151573_f, "conveyor_vertical_fast"));
		conveyor_vertical_fastest = register(new BlockMovingBackwardsFastestPath(Material.field_151573_f, "conveyor_vertical_fastest"));
		conveyor_holding = register(new BlockMovingBackwardsHoldingPath(Material.field_151573_f, "conveyor_holding"));
		// Each stair class is built twice: false gives it the up-stair tile, and true, a few lines
		// down, gives the down-stair tile.
		conveyor_stair_slow = register(new BlockMovingSlowStairPath(Material.field_151573_f, "conveyor_stair_slow", false));
		conveyor_stair_fast = register(new BlockMovingFastStairPath(Material.field_151573_f, "conveyor_stair_fast", false));
		conveyor_stair_fastest = register(new BlockMovingFastestStairPath(Material.field_151573_f, "conveyor_stair_fastest", false));
		conveyor_stair_down_slow = register(new BlockMovingSlowStairPath(Material.field_151573_f, "conveyor_stair_down_slow", true));
		conveyor_stair_down_fast = register(new BlockMovingFastStairPath(Material.field_151573_f, "conveyor_stair_down_fast", true));
		conveyor_stair_down_fastest = register(new BlockMovingFastestStairPath(Material.field_151573_f, "conveyor_stair_down_fastest", true));
		conveyor_detector = register(new BlockMovingDetectorPath(Material.field_151573_f, "conveyor_detector"));
		conveyor_vertical_detector = register(new BlockMovingBackwardsDetectorPath(Material.field_151573_f, "conveyor_vertical_detector"));
		conveyor_transporter = register(new BlockMovingTransporterPath(Material.field_151573_f, "conveyor_transporter"));
		// road_broken is a plain Block, so its name and tab are set in one chain. Its unlocalized
		// name is given directly, not by stripping the mod prefix.
		road_broken = register(new Block(Material.field_151576_e).setRegistryName("road_broken").func_149663_c("road_broken").func_149647_a(SimplyConveyorsRoadTab.INSTANCE));
	}

	/**
	 * Registers the block, then an ItemBlock under the same registry name string. It returns the
	 * block so that init can assign the field in one expression. The block must already carry its
	 * registry name, which each constructor and the road_broken chain set.
	 */
	private static Block register(Block block)
	{
		GameRegistry.register(block);
		GameRegistry.register(new ItemBlock(block).setRegistryName(block.getRegistryName().toString()));
		return block;
	}
}
