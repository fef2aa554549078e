/*
 * Checks the holding conveyor. For each horizontal view, it must store the facing that
 * func_176734_d gives for that view and rebuild the identical state from its metadata. After one
 * tick it must move an item that sits just under it. A second test expects no motion on an item
 * flagged as in water, or on an item under a powered copy.
 */
package com.valnevan.simplyconveyors;

import static com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks.conveyor_fast;
import static com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks.conveyor_holding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class HoldingPathTest extends WorldFixture
{
	@Test
	public void holdsEntitiesAtItsBottomFaceOnItsCentreLineAndLiftsThemInEachFacing()
	{
		EnumFacing[] views = { EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST };
		for (int i = 0; i < views.length; i++)
		{
			// Blocks stand four apart on x, so each facing's item sits under its own block only.
			BlockPos pos = new BlockPos(4 * i, 64, 0);
			IBlockState state = this.place(conveyor_holding, pos, views[i]);
			assertSame(views[i].func_176734_d(), state.func_177229_b(net.minecraft.block.BlockHorizontal.field_185512_D));
			assertSame(state, conveyor_holding.func_176203_a(conveyor_holding.func_176201_c(state)));
			// Offsets 0.3 and 0.7 lie on either side of the block's middle, and -0.05 is just
			// below its base. The same three expected motions must hold for each facing.
			EntityItem item = this.item(pos, 0.3, -0.05, 0.7);
			this.tick(1);
			assertEquals(0.1, item.field_70159_w, DELTA);
			assertEquals(-0.1, item.field_70179_y, DELTA);
			assertEquals(0.65, item.field_70181_x, DELTA);
		}
	}

	@Test
	public void leavesEntitiesAloneWhilePoweredOrInWater()
	{
		BlockPos powered = POS.func_177972_a(EnumFacing.EAST).func_177972_a(EnumFacing.EAST);
		this.place(conveyor_holding, POS, EnumFacing.NORTH);
		this.place(conveyor_holding, powered, EnumFacing.NORTH);
		// The redstone block sits directly above the second conveyor, which is two blocks from the
		// first, so only one conveyor is powered.
		this.redstone(powered.func_177972_a(EnumFacing.UP), true);
		EntityItem swimming = this.spawn(new EntityItem(this.world, 0, 0, 0, new ItemStack(conveyor_fast))
		{
			{
				// A double-brace initializer is needed because field_70171_ac is protected; the
				// Entity stub returns this flag from func_70090_H.
				this.field_70171_ac = true;
			}
		}, POS, 0.3, -0.05, 0.7);
		EntityItem held = this.item(powered, 0.3, -0.05, 0.7);
		this.tick(1);
		assertEquals(0, Math.abs(swimming.field_70159_w) + Math.abs(swimming.field_70181_x) + Math.abs(swimming.field_70179_y), DELTA);
		assertEquals(0, Math.abs(held.field_70159_w) + Math.abs(held.field_70181_x) + Math.abs(held.field_70179_y), DELTA);
	}
}
