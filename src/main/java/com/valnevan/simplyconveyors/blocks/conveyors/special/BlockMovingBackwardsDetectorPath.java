/*
 * Makes the detector path work upside down. It keeps the parent's facing, POWERED, power output
 * and placement. It swaps in the top-1/16 box, hands entity contact to conveyor_vertical_slow, and
 * creates a TileEntityDetectorBackwardsPath.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.special;

import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityDetectorBackwardsPath;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The upside-down detector path: a slow vertical path whose tile watches the block below and its own.
 */
public class BlockMovingBackwardsDetectorPath extends BlockMovingDetectorPath
{
	public BlockMovingBackwardsDetectorPath(Material material, String unlocalizedName)
	{
		super(material, unlocalizedName);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return SimplyConveyorsBlocks.UPSIDE_DOWN_CONVEYOR_AABB;
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState blockState, Entity entity)
	{
		// The state and entity pass unchanged to conveyor_vertical_slow, so this block moves
		// entities as that path does; init must have set the field.
		SimplyConveyorsBlocks.conveyor_vertical_slow.func_180634_a(world, pos, blockState, entity);
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		// hasTileEntity is inherited and true for every state, so each placed block gets this
		// tile.
		return new TileEntityDetectorBackwardsPath();
	}
}
