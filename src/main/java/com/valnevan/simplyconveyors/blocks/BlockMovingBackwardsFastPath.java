/*
 * Implements a conveyor block with a horizontal facing that carries touching entities sideways and
 * pushes them upward, each component capped at 0.4. Placement stores the reverse of the placer's
 * facing in FACING, the metadata pair packs it into a number and back, and the collision handler
 * re-reads it from the world to pick the push axis and sign. Each contact also steers the entity
 * toward the block's centre line on the cross axis, and sneaking entities get neither push nor
 * steering.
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

public class BlockMovingBackwardsFastPath extends BlockHorizontal
{

	public BlockMovingBackwardsFastPath(Material material, String unlocalizedName)
	{
		super(material);
		
		this.func_149647_a(SimplyConveyorsCreativeTab.INSTANCE);
		this.func_149711_c(1.5F);
		this.setRegistryName(unlocalizedName);
		// Strips the mod prefix from the registry name, so only the path part becomes the
		// unlocalized name.
		this.func_149663_c(this.getRegistryName().toString().replace("simplyconveyors:", ""));
		
		// Takes light from neighbouring blocks, since this block is neither a full cube nor
		// opaque.
		this.field_149783_u = true;
		// NORTH is the initial facing and also the fallback when stored metadata decodes to a
		// vertical face.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return SimplyConveyorsBlocks.UPSIDE_DOWN_CONVEYOR_AABB;
	}

	/**
	 * Reporting a non-full, non-opaque block keeps neighbouring faces from being culled against
	 * the smaller box.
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
	 * Returns the facing nearest in direction to the vector from the block's corner to the entity,
	 * so an entity 3 east and 1 up of the corner gives EAST.
	 */
	public static EnumFacing getFacingFromEntity(BlockPos clickedBlock, EntityLivingBase entity) {
		return EnumFacing.func_176737_a((float)(entity.field_70165_t - clickedBlock.func_177958_n()), (float)(entity.field_70163_u - clickedBlock.func_177956_o()), (float)(entity.field_70161_v - clickedBlock.func_177952_p()));
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Keeps the low three bits and looks them up in DOWN, UP, NORTH, SOUTH, WEST, EAST order,
		// so 3 gives SOUTH.
		EnumFacing facing = EnumFacing.func_82600_a(meta & 7);
		// Vertical faces are not allowed FACING values, so metadata 0 or 1 falls back to NORTH.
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
		Entity p = entity;
		// Step height is raised to 0.6 on every contact, and nothing here restores it.
		p.field_70138_W = 0.6F;
		
		// SOUTH pushes toward negative Z; the sneaking check also skips the centring.
		if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.SOUTH && !entity.func_70093_af()) {
			// Outside the 0.45 to 0.55 band the cross-axis motion is set to 0.1 back toward the
			// centre, so x at pos+0.8 gives -0.1; inside the band it is zeroed.
			if (entity.field_70165_t > pos.func_177958_n() + 0.55) {
				p.field_70159_w = -0.1F;
			} else if (entity.field_70165_t < pos.func_177958_n() + 0.45) {
				p.field_70159_w = 0.1F;
			} else {
				p.field_70159_w = 0.0;
			}
			// Adds the push and then clamps: motion -0.3 becomes -0.7 and is capped at -0.4, while
			// +0.5 becomes 0.1 and is left alone, so opposing speed fades over several contacts.
			p.field_70179_y += -0.4F;
			if (p.field_70179_y < -0.4F) {
				p.field_70179_y = -0.4F;
			}
			p.field_70181_x += 0.4F;
			if (p.field_70181_x > 0.4F) {
				p.field_70181_x = 0.4F;
			}
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.WEST && !entity.func_70093_af()) {
			if (entity.field_70161_v > pos.func_177952_p() + 0.55) {
				p.field_70179_y = -0.1F;
			} else if (entity.field_70161_v < pos.func_177952_p() + 0.45) {
				p.field_70179_y = 0.1F;
			} else {
				p.field_70179_y = 0.0;
			}
			p.field_70159_w += 0.4F;
			if (p.field_70159_w > 0.4F) {
				p.field_70159_w = 0.4F;
			}
			p.field_70181_x += 0.4F;
			if (p.field_70181_x > 0.4F) {
				p.field_70181_x = 0.4F;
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
			p.field_70179_y += 0.4F;
			if (p.field_70179_y > 0.4F) {
				p.field_70179_y = 0.4F;
			}
			p.field_70181_x += 0.4F;
			if (p.field_70181_x > 0.4F) {
				p.field_70181_x = 0.4F;
			}
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.EAST && !entity.func_70093_af()) {
			if (entity.field_70161_v > pos.func_177952_p() + 0.55) {
				p.field_70179_y = -0.1F;
			} else if (entity.field_70161_v < pos.func_177952_p() + 0.45) {
				p.field_70179_y = 0.1F;
			} else {
				p.field_70179_y = 0.0;
			}
			p.field_70159_w += -0.4F;
			if (p.field_70159_w < -0.4F) {
				p.field_70159_w = -0.4F;
			}
			p.field_70181_x += 0.4F;
			if (p.field_70181_x > 0.4F) {
				p.field_70181_x = 0.4F;
			}
		}
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// A player looking north places a SOUTH block, which pushes toward negative Z, the way the
		// player looked.
		return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
	}
}
