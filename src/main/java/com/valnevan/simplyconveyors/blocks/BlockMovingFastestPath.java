/*
 * Defines a conveyor block with a horizontal facing that moves any entity touching it 0.65 per
 * contact along the belt. The facing is chosen at placement, kept in metadata and read back on
 * each collision to pick the direction of the push. Only dropped items get sideways steering;
 * other entities keep their own sideways motion. The collision handler pushes the opposite way to
 * the stored facing, and placement stores the opposite of the placer's facing, so the belt carries
 * things the way the placer looked.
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
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Fastest conveyor block. While an entity touches it, the block pushes the entity 0.65 per tick along
 * the belt and steers dropped items toward the belt's centre line.
 */
public class BlockMovingFastestPath extends BlockHorizontal {
	/**
	 * Registers the block under the given name, puts it in the mod's creative tab and sets NORTH
	 * as the default facing.
	 */
	public BlockMovingFastestPath(Material material, String unlocalizedName) {
		super(material);

		this.func_149647_a(SimplyConveyorsCreativeTab.INSTANCE);
		this.func_149711_c(1.5F);
		this.setRegistryName(unlocalizedName);
		// The unlocalized name is the registry name with the mod prefix removed; for example,
		// "simplyconveyors:fastest_path" becomes "fastest_path".
		this.func_149663_c(this.getRegistryName().toString().replace("simplyconveyors:", ""));
		this.field_149783_u = true;
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
	}

	/**
	 * Uses the bounding box that both conveyor blocks share, so the belt's collision shape is
	 * defined in one place.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return SimplyConveyorsBlocks.CONVEYOR_AABB;
	}
	
	/**
	 * This override and the next one return false for every state, so the block never counts as a
	 * full or opaque cube.
	 */
	@Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

	@Override
	public boolean func_149662_c(IBlockState blockState) {
		return false;
	}

	/**
	 * Returns the facing nearest to the vector from the block's minimum corner to the entity. It
	 * can therefore be UP or DOWN; for example, an entity at offset (0.5, 1.6, 0.5) gives UP.
	 */
	public static EnumFacing getFacingFromEntity(BlockPos clickedBlock, EntityLivingBase entity) {
		return EnumFacing.func_176737_a((float) (entity.field_70165_t - clickedBlock.func_177958_n()), (float) (entity.field_70163_u - clickedBlock.func_177956_o()), (float) (entity.field_70161_v - clickedBlock.func_177952_p()));
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Only the low three bits carry the facing. Indices for vertical facings (0 and 1) are not
		// allowed values of the property, so they fall back to NORTH.
		EnumFacing facing = EnumFacing.func_82600_a(meta & 7);
		return this.func_176223_P().func_177226_a(field_185512_D, field_185512_D.func_177700_c().contains(facing) ? facing : EnumFacing.NORTH);
	}

	/**
	 * Writes the facing's index (2 to 5 for horizontal facings), which the masking in the metadata
	 * decoder reads back unchanged.
	 */
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_185512_D).func_176745_a();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { field_185512_D });
	}

	/**
	 * Runs on every tick an entity touches the block. The facing is read from the world rather
	 * than from the blockState argument.
	 */
	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState blockState, Entity entity) {
		// Step height is set to 0.6 on every contact, so entities can climb onto the next belt
		// segment.
		entity.field_70138_W = 0.6f;
		if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.SOUTH) {
			if (entity instanceof EntityItem) {
				// Items right of the 0.45 to 0.55 band move back at 0.1, items left of it move
				// forward at 0.1, and items inside it lose their sideways motion; for example, an
				// item at offset 0.7 gets -0.1.
				if (entity.field_70165_t > pos.func_177958_n() + 0.55) {
					entity.field_70159_w = -0.1F;
				} else if (entity.field_70165_t < pos.func_177958_n() + 0.45) {
					entity.field_70159_w = 0.1F;
				} else {
					entity.field_70159_w = 0;
				}
				entity.field_70179_y += -0.65F;
			} else
				entity.field_70179_y += -0.65F;
			// The cap only limits speed in the belt's direction, so anything faster is cut to 0.65.
			// An entity moving against the belt is slowed by 0.65 per contact rather than turned
			// round at once.
			if (entity.field_70179_y < -0.65F)
				entity.field_70179_y = -0.65F;
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.WEST) {
			if (entity instanceof EntityItem) {
				if (entity.field_70161_v > pos.func_177952_p() + 0.55) {
					entity.field_70179_y = -0.1F;
				} else if (entity.field_70161_v < pos.func_177952_p() + 0.45) {
					entity.field_70179_y = 0.1F;
				} else {
					entity.field_70179_y = 0;
				}
				entity.field_70159_w += 0.65F;
			} else
				entity.field_70159_w += 0.65F;
			// Same cap as the SOUTH branch. For example, 0.3 plus 0.65 gives 0.95, which is cut to
			// 0.65, while -1.0 becomes -0.35 and stays uncapped.
			if (entity.field_70159_w > 0.65F)
				entity.field_70159_w = 0.65F;
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.NORTH) {
			if (entity instanceof EntityItem) {
				if (entity.field_70165_t > pos.func_177958_n() + 0.55) {
					entity.field_70159_w = -0.1F;
				} else if (entity.field_70165_t < pos.func_177958_n() + 0.45) {
					entity.field_70159_w = 0.1F;
				} else {
					entity.field_70159_w = 0;
				}
				entity.field_70179_y += 0.65F;
			} else
				entity.field_70179_y += 0.65F;
			if (entity.field_70179_y > 0.65F)
				entity.field_70179_y = 0.65F;
		} else if (world.func_180495_p(pos).func_177229_b(field_185512_D) == EnumFacing.EAST) {
			
			if (entity instanceof EntityItem) {
				if (entity.field_70161_v > pos.func_177952_p() + 0.55) {
					entity.field_70179_y = -0.1F;
				} else if (entity.field_70161_v < pos.func_177952_p() + 0.45) {
					entity.field_70179_y = 0.1F;
				} else {
					entity.field_70179_y = 0;
				}
				entity.field_70159_w += -0.65F;
			} else
				entity.field_70159_w += -0.65F;
			if (entity.field_70159_w < -0.65F)
				entity.field_70159_w = -0.65F;
		}
	}

	/**
	 * A placer facing north produces a SOUTH block, and the SOUTH branch of the collision handler
	 * then pushes entities north.
	 */
	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
	}
}
