/*
 * Defines a flat slow belt built on BlockPoweredFacing. Its TileEntityTransporterPath does the
 * transporting. The block itself gives the thin bottom box, the placement facing and the movement.
 * Entity contact goes to conveyor_slow, so stacks on the belt move as on a slow path. This class
 * declares no state properties; any it has come from BlockPoweredFacing.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.special;

import com.valnevan.simplyconveyors.SimplyConveyorsSpecialCreativeTab;
import com.valnevan.simplyconveyors.blocks.BlockPoweredFacing;
import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityTransporterPath;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A slow path whose tile takes stacks out of the inventory behind it and lays them on the belt.
 */
public class BlockMovingTransporterPath extends BlockPoweredFacing
{
	public BlockMovingTransporterPath(Material material, String unlocalizedName)
	{
		super(material);

		this.func_149647_a(SimplyConveyorsSpecialCreativeTab.INSTANCE);
		this.func_149711_c(1.5F);
		this.setRegistryName(unlocalizedName);
		this.func_149663_c(this.getRegistryName().toString().replace("simplyconveyors:", ""));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// The same bottom-1/16 box for every state.
		return SimplyConveyorsBlocks.CONVEYOR_AABB;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149662_c(IBlockState blockState)
	{
		return false;
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState blockState, Entity entity)
	{
		// Needs init to have set conveyor_slow; the state passed on is this block's own state.
		SimplyConveyorsBlocks.conveyor_slow.func_180634_a(world, pos, blockState, entity);
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// As the paths: stacks travel the way the placer looks, from the inventory on his side.
		return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		// hasTileEntity is true for every state, so each placed transporter gets its own tile.
		return new TileEntityTransporterPath();
	}
}
