/*
 * Implements the slowest lifting conveyor: entities touching it are pushed along one horizontal
 * axis and upward, each component capped at 0.2. The facing chosen at placement is saved through
 * the metadata pair and read back from the world on each collision to decide the push direction,
 * while the cross-axis motion is steered toward the block's centre line. Entities that are
 * sneaking are skipped entirely.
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

public class BlockMovingBackwardsSlowPath extends BlockHorizontal
{

	public BlockMovingBackwardsSlowPath(Material material, String unlocalizedName)
	{
		super(material);
		
		this.func_149647_a(SimplyConveyorsCreativeTab.INSTANCE);
		this.func_149711_c(1.5F);
		this.setRegistryName(unlocalizedName);
		// Removes the mod prefix so only the registry path is used as the unlocalized name.
		this.func_149663_c(this.getRegistryName().toString().replace("simplyconveyors:", ""));
		
		this.field_149783_u = true;
		// NORTH is the starting facing and the value used when metadata names a vertical face.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		// Shares the upside-down conveyor bounding box constant.
		return SimplyConveyorsBlocks.UPSIDE_DOWN_CONVEYOR_AABB;
	}

	/**
	 * Marking the block non-full and non-opaque keeps adjacent faces rendered and light passing
	 * through.
	 */
	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	
	@Override
	public boolean func_149662_c(IBlockState blockState) {
		return false;
	}
	
	/**
	 * Chooses the facing whose direction best matches the entity's offset from the block corner;
	 * an offset of 0, 0, -4 gives NORTH.
	 */
	public static EnumFacing getFacingFromEntity(BlockPos clickedBlock, EntityLivingBase entity) {
		return EnumFacing.func_176737_a((float)(entity.field_70165_t - clickedBlock.func_177958_n()), (float)(entity.field_70163_u - clickedBlock.func_177956_o()), (float)(entity.field_70161_v - clickedBlock.func_177952_p()));
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Only the low three bits count, looked up in DOWN, UP, NORTH, SOUTH, WEST, EAST order; 5
		// gives EAST.
		EnumFacing facing = EnumFacing.func_82600_a(meta & 7);
		return this.func_176223_P().func_177226_a(field_185512_D, field_185512_D.func_177700_c().contains(facing) ? facing : EnumFacing.NORTH);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Writes the facing's index, 2 to 5 for the four horizontal faces.
		return state.func_177229_b(field_185512_D).func_176745_a();
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { field_185512_D });
	}
	
	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState blockState, Entity entity) {
		Entity p = entity;
		// Step height becomes 0.6 on contact and stays so after the entity leaves.
		p.field_70138_W = 0.6F;
		
		// The facing is read from the world at pos, and sneaking entities skip every branch,
		// centring included.
		if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.SOUTH && !entity.func_70093_af()) {
			if (entity.field_70165_t > pos.func_177958_n() + 0.55) {
				p.field_70159_w = -0.1F;
			} else if (entity.field_70165_t < pos.func_177958_n() + 0.45) {
				p.field_70159_w = 0.1F;
			} else {
				p.field_70159_w = 0.0;
			}
			// Motion -0.1 plus -0.2 is -0.3, capped to -0.2; +0.3 becomes 0.1 and is not clamped,
			// so opposing momentum wears down gradually.
			p.field_70179_y += -0.2F;
			if (p.field_70179_y < -0.2F) {
				p.field_70179_y = -0.2F;
			}
			p.field_70181_x += 0.2F;
			if (p.field_70181_x > 0.2F) {
				p.field_70181_x = 0.2F;
			}
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.WEST && !entity.func_70093_af()) {
			// Centring on Z: outside the 0.45 to 0.55 band the Z motion is set to 0.1 toward the
			// centre.
			if (entity.field_70161_v > pos.func_177952_p() + 0.55) {
				p.field_70179_y = -0.1F;
			} else if (entity.field_70161_v < pos.func_177952_p() + 0.45) {
				p.field_70179_y = 0.1F;
			} else {
				p.field_70179_y = 0.0;
			}
			p.field_70159_w += 0.2F;
			if (p.field_70159_w > 0.2F) {
				p.field_70159_w = 0.2F;
			}
			p.field_70181_x += 0.2F;
			if (p.field_70181_x > 0.2F) {
				p.field_70181_x = 0.2F;
			}
		}
		
		else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.NORTH && !entity.func_70093_af()) {
			if (entity.field_70165_t > pos.func_177958_n() + 0.55) {
				p.field_70159_w = -0.1F;
			} else if (entity.field_70165_t < pos.func_177958_n() + 0.45) {
				p.field_70159_w = 0.1F;
			} else {
				p.field_70159_w = 0.0;
			}
			p.field_70179_y += 0.2F;
			if (p.field_70179_y > 0.2F) {
				p.field_70179_y = 0.2F;
			}
			p.field_70181_x += 0.2F;
			if (p.field_70181_x > 0.2F) {
				p.field_70181_x = 0.2F;
			}
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.EAST && !entity.func_70093_af()) {
			if (entity.field_70161_v > pos.func_177952_p() + 0.55) {
				p.field_70179_y = -0.1F;
			} else if (entity.field_70161_v < pos.func_177952_p() + 0.45) {
				p.field_70179_y = 0.1F;
			} else {
				p.field_70179_y = 0.0;
			}
			p.field_70159_w += -0.2F;
			if (p.field_70159_w < -0.2F) {
				p.field_70159_w = -0.2F;
			}
			p.field_70181_x += 0.2F;
			if (p.field_70181_x > 0.2F) {
				p.field_70181_x = 0.2F;
			}
		}
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Facing is the reverse of the placer's, so entities travel the way the placer looked.
		return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
	}
}
