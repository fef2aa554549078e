/*
 * Tile entity for the backwards holding conveyor that acts on nearby entities on every tick. It
 * finds entities in a one-block-wide slab from 0.1 below to 0.1 above the block's base height and
 * skips all of them while func_175640_z holds for its position. For each remaining entity where
 * func_70090_H is false, it pulls the entity toward the block centre on both horizontal axes and
 * adds 0.65 to field_70181_x, capped at 0.65. The facing of the block at the tile's position is
 * read each tick, but all four facing branches apply the same changes.
 */
package com.valnevan.simplyconveyors.blocks.tiles;

import com.valnevan.simplyconveyors.blocks.BlockMovingBackwardsHoldingPath;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityBackwardsHoldingPath extends TileEntity implements ITickable {
	
	public TileEntityBackwardsHoldingPath() {
	}
	
	/**
	 * Called on every tick. The entity list is rebuilt each time, so entities that leave the slab
	 * stop being affected on the next tick.
	 */
	public void func_73660_a() {
		// The box spans the block's full x and z extent but only 0.2 in height around its lower
		// face, so only entities near that height are collected.
		List entities = this.field_145850_b.func_72872_a(Entity.class, new AxisAlignedBB(field_174879_c.func_177958_n(), field_174879_c.func_177956_o() - 0.1F, field_174879_c.func_177952_p(), field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 0.1F, field_174879_c.func_177952_p() + 1));
		for (Object obj : entities) {
			// The list is raw, so each element is type-checked before the cast.
			if (obj instanceof Entity) {
				Entity entity = (Entity) obj;
				// The per-position check is repeated for each entity, but its result does not
				// depend on the entity.
				if (entity != null && !this.field_145850_b.func_175640_z(field_174879_c) && !entity.func_70090_H()) {
					entity.field_70138_W = 0.6f;
					if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingBackwardsHoldingPath.field_185512_D) == EnumFacing.EAST) {
						// Centres the entity on the first horizontal axis: an offset above 0.55
						// gives -0.1, below 0.45 gives +0.1, and inside that band gives 0.
						if (entity.field_70165_t > field_174879_c.func_177958_n() + 0.55) {
							entity.field_70159_w = -0.10000000149011612D;
						} else if (entity.field_70165_t < field_174879_c.func_177958_n() + 0.45) {
							entity.field_70159_w = 0.10000000149011612D;
						} else {
							entity.field_70159_w = 0;
						}
						// Centres the entity on the second horizontal axis the same way, so an
						// entity at offset (0.3, 0.8) gets +0.1 and -0.1 and drifts toward the
						// middle.
						if (entity.field_70161_v > field_174879_c.func_177952_p() + 0.55) {
							entity.field_70179_y = -0.10000000149011612D;
						} else if (entity.field_70161_v < field_174879_c.func_177952_p() + 0.45) {
							entity.field_70179_y = 0.10000000149011612D;
						} else {
							entity.field_70179_y = 0;
						}
						// Adds 0.65 and then caps at 0.65. For example, 0.2 becomes 0.85 and is
						// cut to 0.65, while -0.5 becomes 0.15 and stays.
						entity.field_70181_x += 0.6499999761581421D;
						if (entity.field_70181_x > 0.6499999761581421D)
							entity.field_70181_x = 0.6499999761581421D;
					} else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingBackwardsHoldingPath.field_185512_D) == EnumFacing.SOUTH) {
						if (entity.field_70165_t > field_174879_c.func_177958_n() + 0.55) {
							entity.field_70159_w = -0.10000000149011612D;
						} else if (entity.field_70165_t < field_174879_c.func_177958_n() + 0.45) {
							entity.field_70159_w = 0.10000000149011612D;
						} else {
							entity.field_70159_w = 0;
						}
						if (entity.field_70161_v > field_174879_c.func_177952_p() + 0.55) {
							entity.field_70179_y = -0.10000000149011612D;
						} else if (entity.field_70161_v < field_174879_c.func_177952_p() + 0.45) {
							entity.field_70179_y = 0.10000000149011612D;
						} else {
							entity.field_70179_y = 0;
						}
						entity.field_70181_x += 0.6499999761581421D;
						if (entity.field_70181_x > 0.6499999761581421D)
							entity.field_70181_x = 0.6499999761581421D;
					} else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingBackwardsHoldingPath.field_185512_D) == EnumFacing.NORTH) {
						if (entity.field_70165_t > field_174879_c.func_177958_n() + 0.55) {
							entity.field_70159_w = -0.10000000149011612D;
						} else if (entity.field_70165_t < field_174879_c.func_177958_n() + 0.45) {
							entity.field_70159_w = 0.10000000149011612D;
						} else {
							entity.field_70159_w = 0;
						}
						if (entity.field_70161_v > field_174879_c.func_177952_p() + 0.55) {
							entity.field_70179_y = -0.10000000149011612D;
						} else if (entity.field_70161_v < field_174879_c.func_177952_p() + 0.45) {
							entity.field_70179_y = 0.10000000149011612D;
						} else {
							entity.field_70179_y = 0;
						}
						entity.field_70181_x += 0.6499999761581421D;
						if (entity.field_70181_x > 0.6499999761581421D)
							entity.field_70181_x = 0.6499999761581421D;
					} else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingBackwardsHoldingPath.field_185512_D) == EnumFacing.WEST) {
						if (entity.field_70165_t > field_174879_c.func_177958_n() + 0.55) {
							entity.field_70159_w = -0.10000000149011612D;
						} else if (entity.field_70165_t < field_174879_c.func_177958_n() + 0.45) {
							entity.field_70159_w = 0.10000000149011612D;
						} else {
							entity.field_70159_w = 0;
						}
						if (entity.field_70161_v > field_174879_c.func_177952_p() + 0.55) {
							entity.field_70179_y = -0.10000000149011612D;
						} else if (entity.field_70161_v < field_174879_c.func_177952_p() + 0.45) {
							entity.field_70179_y = 0.10000000149011612D;
						} else {
							entity.field_70179_y = 0;
						}
						entity.field_70181_x += 0.6499999761581421D;
						if (entity.field_70181_x > 0.6499999761581421D)
							entity.field_70181_x = 0.6499999761581421D;
					}
				}
			}
		}
	}
}
