/*
 * Implements a flat conveyor block that carries touching entities horizontally at up to 0.4, with
 * no upward push and no exemption for sneaking. Placement stores the reverse of the placer's
 * facing in FACING, the metadata pair round-trips it, and the collision handler reads it from the
 * world to choose the axis and sign of the push while steering the entity toward the block's
 * centre line on the cross axis.
 */
package com.valnevan.simplyconveyors.blocks;

import com.valnevan.simplyconveyors.SimplyConveyorsCreativeTab;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMovingFastPath extends BlockHorizontal
{

	public BlockMovingFastPath(Material material, String unlocalizedName)
	{
		super(material);
		
		this.func_149647_a(SimplyConveyorsCreativeTab.INSTANCE);
		this.func_149711_c(1.5F);
		this.setRegistryName(unlocalizedName);
		// Drops the mod prefix so only the registry path becomes the unlocalized name.
		this.func_149663_c(this.getRegistryName().toString().replace("simplyconveyors:", ""));
		
		// Lets the block borrow light from neighbours, since it is not a full opaque cube.
		this.field_149783_u = true;
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// Uses the regular conveyor box, unlike the upside-down box of the lifting conveyors.
		return SimplyConveyorsBlocks.CONVEYOR_AABB;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	@Override
	public boolean func_149662_c(IBlockState blockState) {
		return false;
	}
	
	/**
	 * Returns the facing nearest to the entity's offset from the block's corner; an offset of -3,
	 * 0, 1 gives WEST.
	 */
	public static EnumFacing getFacingFromEntity(BlockPos clickedBlock, EntityLivingBase entity) {
		return EnumFacing.func_176737_a((float)(entity.field_70165_t - clickedBlock.func_177958_n()), (float)(entity.field_70163_u - clickedBlock.func_177956_o()), (float)(entity.field_70161_v - clickedBlock.func_177952_p()));
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// The low three bits index facings in DOWN, UP, NORTH, SOUTH, WEST, EAST order, so 4 gives
		// WEST.
		EnumFacing facing = EnumFacing.func_82600_a(meta & 7);
		// DOWN and UP are not allowed values, so metadata 0 or 1 decodes to NORTH.
		return this.func_176223_P().func_177226_a(field_185512_D, field_185512_D.func_177700_c().contains(facing) ? facing : EnumFacing.NORTH);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_185512_D).func_176745_a();
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { field_185512_D });
	}
	
	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState blockState, Entity entity) {
		// Step height is set to 0.6 on every contact and never restored here.
		entity.field_70138_W = 0.6F;
		
		// Sneaking is not checked, so every entity on the block is moved.
		if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.SOUTH) {
			// Outside the 0.45 to 0.55 band the X motion is set to 0.1 toward the centre; inside
			// it, X motion is zeroed.
			if (entity.field_70165_t > pos.func_177958_n() + 0.55) {
				entity.field_70159_w = -0.1F;
			} else if (entity.field_70165_t < pos.func_177958_n() + 0.45) {
				entity.field_70159_w = 0.1F;
			} else {
				entity.field_70159_w = 0.0;
			}
			// Motion -0.2 becomes -0.6 and is capped at -0.4; +0.5 becomes 0.1 and is kept, so
			// opposing speed is reduced over several contacts.
			entity.field_70179_y += -0.4F;
			if (entity.field_70179_y < -0.4F) {
				entity.field_70179_y = -0.4F;
			}
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.WEST) {
			if (entity.field_70161_v > pos.func_177952_p() + 0.55) {
				entity.field_70179_y = -0.1F;
			} else if (entity.field_70161_v < pos.func_177952_p() + 0.45) {
				entity.field_70179_y = 0.1F;
			} else {
				entity.field_70179_y = 0.0;
			}
			entity.field_70159_w += 0.4F;
			if (entity.field_70159_w > 0.4F) {
				entity.field_70159_w = 0.4F;
			}
		}
		
		else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.NORTH) {
			if (entity.field_70165_t > pos.func_177958_n() + 0.55) {
				entity.field_70159_w = -0.1F;
			} else if (entity.field_70165_t < pos.func_177958_n() + 0.45) {
				entity.field_70159_w = 0.1F;
			} else {
				entity.field_70159_w = 0.0;
			}
			entity.field_70179_y += 0.4F;
			if (entity.field_70179_y > 0.4F) {
				entity.field_70179_y = 0.4F;
			}
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.EAST) {
			if (entity.field_70161_v > pos.func_177952_p() + 0.55) {
				entity.field_70179_y = -0.1F;
			} else if (entity.field_70161_v < pos.func_177952_p() + 0.45) {
				entity.field_70179_y = 0.1F;
			} else {
				entity.field_70179_y = 0.0;
			}
			entity.field_70159_w += -0.4F;
			if (entity.field_70159_w < -0.4F) {
				entity.field_70159_w = -0.4F;
			}
		}
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// A player facing east places a WEST block, which pushes toward positive X, the way the
		// player looked.
		return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
	}
}
