/*
 * Pushes entities resting on this block by a step of about 0.4 per call to func_73660_a, in the
 * direction of the block state's field_185512_D property. It reads entities from a thin layer
 * above the block, skips all of them when func_175640_z holds for this position, and moves only
 * those with field_70122_E set and func_70090_H false.
 */
package com.valnevan.simplyconveyors.blocks.tiles;

import com.valnevan.simplyconveyors.blocks.conveyors.normal.BlockMovingFastStairPath;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityFastMovingStair extends TileEntity implements ITickable {

	
	/**
	 * The query box spans one block in x and z but only the 0.1-high layer from y+1 to y+1.1.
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
				Entity entity = (Entity)obj;
				if (entity != null && entity.field_70122_E && !entity.func_70090_H())
				{
					// field_70138_W is set to 0.6 for every qualifying entity, even when the
					// facing matches none of the four branches below.
					entity.field_70138_W = 0.6f;
					// EAST and WEST adjust field_70179_y, NORTH and SOUTH adjust field_70159_w;
					// any other facing adjusts neither.
					if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingFastStairPath.field_185512_D) == EnumFacing.EAST) {
						entity.field_70179_y += 0.40000000596046448D;
						// Capped only in the push direction: 0.1 + 0.4 = 0.5 becomes 0.4, but -0.3
						// + 0.4 = 0.1 stays.
						if (entity.field_70179_y > 0.40000000596046448D) entity.field_70179_y = 0.40000000596046448D;
					}
					else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingFastStairPath.field_185512_D) == EnumFacing.SOUTH) {
						entity.field_70159_w += -0.40000000596046448D;
						if (entity.field_70159_w < -0.40000000596046448D) entity.field_70159_w = -0.40000000596046448D;
					}
					else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingFastStairPath.field_185512_D) == EnumFacing.NORTH) {
						entity.field_70159_w += 0.40000000596046448D;
						if (entity.field_70159_w > 0.40000000596046448D) entity.field_70159_w = 0.40000000596046448D;
					}
					else if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockMovingFastStairPath.field_185512_D) == EnumFacing.WEST) {
						entity.field_70179_y += -0.40000000596046448D;	
						// WEST mirrors EAST: -0.1 - 0.4 = -0.5 is raised back to -0.4.
						if (entity.field_70179_y < -0.40000000596046448D) entity.field_70179_y = -0.40000000596046448D;
					}
				}
			}
		}
	}

}
