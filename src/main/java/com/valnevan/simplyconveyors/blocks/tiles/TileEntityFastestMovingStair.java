/*
 * Pushes entities resting on this block by a step of about 0.65 per call to func_73660_a, in the
 * direction of the block state's field_185512_D property. It reads entities from a thin layer
 * above the block, skips all of them when func_175640_z holds for this position, and moves only
 * those with field_70122_E set and func_70090_H false.
 */
package com.valnevan.simplyconveyors.blocks.tiles;

import com.valnevan.simplyconveyors.blocks.conveyors.normal.BlockMovingFastestStairPath;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityFastestMovingStair extends TileEntity implements ITickable {

	/**
	 * The query box covers one block in x and z and only the 0.1-high layer from y+1 to y+1.1.
	 */
	@Override
	public void func_73660_a() {

		// Entities standing on top of the block
		List entities = field_145850_b.func_72872_a(Entity.class, new AxisAlignedBB(field_174879_c.func_177958_n(), field_174879_c.func_177956_o() + 1, field_174879_c.func_177952_p(), field_174879_c.func_177958_n() + 1, field_174879_c.func_177956_o() + 1.1F, field_174879_c.func_177952_p() + 1));
	    for (Object obj : entities)
	    {
			// A powered stair stops moving entities
			if (obj instanceof Entity && !field_145850_b.func_175640_z(field_174879_c))
			{
				// The func_175640_z test takes no entity input, so one call admits or rejects the
				// whole list together.
				Entity entity = (Entity)obj;
				if (entity != null && entity.field_70122_E && !entity.func_70090_H())
				{
					entity.field_70138_W = 0.6f;
					// The facing is re-read for each branch; EAST and WEST change field_70179_y,
					// NORTH and SOUTH change field_70159_w.
					if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingFastestStairPath.field_185512_D) == EnumFacing.EAST) {
						entity.field_70179_y += 0.6499999761581421D;
						// The cap holds only in the push direction: 0.1 + 0.65 = 0.75 is cut to
						// 0.65, while -0.5 + 0.65 = 0.15 is kept.
						if (entity.field_70179_y > 0.6499999761581421D) entity.field_70179_y = 0.6499999761581421D;
					}
					else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingFastestStairPath.field_185512_D) == EnumFacing.SOUTH) {
						entity.field_70159_w += -0.6499999761581421D;
						if (entity.field_70159_w < -0.6499999761581421D) entity.field_70159_w = -0.6499999761581421D;
					}
					else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingFastestStairPath.field_185512_D) == EnumFacing.NORTH) {
						entity.field_70159_w += 0.6499999761581421D;
						// NORTH mirrors SOUTH: 0.2 + 0.65 = 0.85 is cut to 0.65.
						if (entity.field_70159_w > 0.6499999761581421D) entity.field_70159_w = 0.6499999761581421D;
					}
					else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingFastestStairPath.field_185512_D) == EnumFacing.WEST) {
						entity.field_70179_y += -0.6499999761581421D;	
						if (entity.field_70179_y < -0.6499999761581421D) entity.field_70179_y = -0.6499999761581421D;
					}
				}
			}
		}
	}

}
