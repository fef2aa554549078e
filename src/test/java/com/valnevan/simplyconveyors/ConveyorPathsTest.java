/*
 * Checks the conveyor blocks in a world provided by WorldFixture. Flat paths should carry items
 * and players the way the placer looks and steer them toward the middle, and vertical paths should
 * also lift. Contact pushes add to motion, then clamp at the belt speed. Off-centre entities get
 * steered, metadata with a vertical facing reads as the default state, and getFacingFromEntity is
 * covered too. Each test places blocks, spawns entities, ticks, and compares motion within DELTA.
 */
package com.valnevan.simplyconveyors;

import static com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.valnevan.simplyconveyors.blocks.BlockMovingBackwardsFastPath;
import com.valnevan.simplyconveyors.blocks.BlockMovingBackwardsFastestPath;
import com.valnevan.simplyconveyors.blocks.BlockMovingBackwardsSlowPath;
import com.valnevan.simplyconveyors.blocks.BlockMovingFastPath;
import com.valnevan.simplyconveyors.blocks.BlockMovingFastestPath;
import com.valnevan.simplyconveyors.blocks.BlockMovingSlowPath;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

/**
 * WorldFixture supplies world, POS, DELTA and the place, item, spawn and tick helpers used below.
 */
public class ConveyorPathsTest extends WorldFixture
{
	/**
	 * Belt speeds for the slow, fast and fastest paths, in that index order in every loop.
	 */
	private static final double[] SPEEDS = { 0.2, 0.4, 0.65 };

	@Test
	public void flatPathsCarryTheWayThePlacerLooksAndSteerToTheMiddle()
	{
		Block[] paths = { conveyor_slow, conveyor_fast, conveyor_fastest };
		for (int i = 0; i < 3; i++)
		{
			// The setups sit 4 blocks apart on z so no two share a block.
			BlockPos pos = new BlockPos(0, 64, 4 * i);
			IBlockState state = this.place(paths[i], pos, EnumFacing.WEST);
			// Writing the state to metadata and reading it back must give the identical state
			// object.
			assertSame(state, paths[i].func_176203_a(paths[i].func_176201_c(state)));
			// z 0.3 is 0.2 below the middle, so steering is expected to set z motion to +0.1.
			EntityItem item = this.item(pos, 0.5, 0.0625, 0.3);
			EntityPlayer player = this.spawn(new EntityPlayer(this.world), pos, 0.5, 0.0625, 0.3);
			this.tick(1);
			// Placing with WEST pushes toward negative x. On the slow path, one tick takes x
			// motion to -0.2 and moves the item from x 0.5 to 0.3.
			assertEquals(-SPEEDS[i], item.field_70159_w, DELTA);
			assertEquals(0.5 - SPEEDS[i], item.field_70165_t, DELTA);
			assertEquals(0.1, item.field_70179_y, DELTA);
			assertEquals(-SPEEDS[i], player.field_70159_w, DELTA);
			// On the fastest path the player is expected to get no z steering, unlike the item.
			assertEquals(i == 2 ? 0 : 0.1, player.field_70179_y, DELTA);
		}
	}

	@Test
	public void verticalPathsCarryAndLiftButLetASneakingEntityGo()
	{
		Block[] paths = { conveyor_vertical_slow, conveyor_vertical_fast, conveyor_vertical_fastest };
		for (int i = 0; i < 3; i++)
		{
			BlockPos pos = new BlockPos(0, 64, 4 * i);
			this.place(paths[i], pos, EnumFacing.WEST);
			EntityItem item = this.item(pos, 0.5, 0.5, 0.3);
			// The player stands low on the belt and is sneaking; the assert expects the sum of its
			// three motions to be zero.
			EntityPlayer sneaking = this.spawn(new EntityPlayer(this.world), pos, 0.5, 0.1, 0.3);
			sneaking.func_70095_a(true);
			this.tick(1);
			assertEquals(-SPEEDS[i], item.field_70159_w, DELTA);
			// Vertical paths lift: y motion is expected to equal the belt speed, alongside the
			// same x push and +0.1 z steering.
			assertEquals(SPEEDS[i], item.field_70181_x, DELTA);
			assertEquals(0.1, item.field_70179_y, DELTA);
			assertEquals(0, sneaking.field_70159_w + sneaking.field_70181_x + sneaking.field_70179_y, DELTA);
		}
	}

	@Test
	public void pushesAddThenClampAtTheBeltSpeed()
	{
		// Slow belt toward negative x, speed 0.2. For against, 0.3 - 0.2 = 0.1, inside the limit,
		// so it stays. For faster, -0.5 - 0.2 = -0.7 is past the speed, so it is held at -0.2.
		IBlockState flat = this.place(conveyor_slow, POS, EnumFacing.WEST);
		EntityItem against = this.item(POS, 0.5, 0.0625, 0.5);
		against.field_70159_w = 0.3;
		EntityItem faster = this.item(POS, 0.5, 0.0625, 0.5);
		faster.field_70159_w = -0.5;
		conveyor_slow.func_180634_a(this.world, POS, flat, against);
		conveyor_slow.func_180634_a(this.world, POS, flat, faster);
		assertEquals(0.1, against.field_70159_w, DELTA);
		assertEquals(-0.2, faster.field_70159_w, DELTA);

		// Fast vertical belt, speed 0.4. For rising, 0.3 + 0.4 = 0.7 is held at 0.4. For falling,
		// -1.0 + 0.4 = -0.6 is kept, since only motion past the speed in the belt's own direction
		// is held.
		BlockPos above = POS.func_177972_a(EnumFacing.UP);
		IBlockState vertical = this.place(conveyor_vertical_fast, above, EnumFacing.NORTH);
		EntityItem rising = this.item(above, 0.5, 0.5, 0.5);
		rising.field_70181_x = 0.3;
		EntityItem falling = this.item(above, 0.5, 0.5, 0.5);
		falling.field_70181_x = -1.0;
		conveyor_vertical_fast.func_180634_a(this.world, above, vertical, rising);
		conveyor_vertical_fast.func_180634_a(this.world, above, vertical, falling);
		assertEquals(0.4, rising.field_70181_x, DELTA);
		assertEquals(-0.6, falling.field_70181_x, DELTA);
	}

	@Test
	public void steeringLeavesTheMiddleBandAloneAndPullsBackFromOutside()
	{
		IBlockState state = this.place(conveyor_fast, POS, EnumFacing.NORTH);
		// Facing NORTH, the belt carries along z at -0.4 and steers on x. Offsets 0.45 to 0.55
		// count as the middle band and get 0. Offset 0.56 gets -0.1 and 0.44 gets +0.1. The
		// starting x motion of 0.3 is replaced in every case.
		double[] offsets = { 0.45, 0.5, 0.55, 0.56, 0.44 };
		double[] steering = { 0, 0, 0, -0.1, 0.1 };
		for (int i = 0; i < offsets.length; i++)
		{
			EntityItem item = this.item(POS, offsets[i], 0.0625, 0.5);
			item.field_70159_w = 0.3;
			conveyor_fast.func_180634_a(this.world, POS, state, item);
			assertEquals("x " + offsets[i], steering[i], item.field_70159_w, DELTA);
			assertEquals(-0.4, item.field_70179_y, DELTA);
		}
	}

	@Test
	public void metaWithAnUpOrDownFacingReadsAsTheDefaultNorthState()
	{
		// One block of each kind that reads metadata this way, including the holding path, a stair
		// and the detector.
		for (Block block : new Block[] { conveyor_slow, conveyor_fast, conveyor_fastest, conveyor_vertical_slow, conveyor_vertical_fast, conveyor_vertical_fastest, conveyor_holding, conveyor_stair_slow, conveyor_detector })
		{
			for (int meta : new int[] { 0, 1, 6, 7 })
			{
				assertSame(block.func_176223_P(), block.func_176203_a(meta));
			}
		}
	}

	@Test
	public void getFacingFromEntityNamesTheSideTheEntityStandsOn()
	{
		// above stands at y 1 on the block's top face, and east at x 1.5, in the next block on x.
		// Every flat and backwards class must name UP for above, and the slow path must name EAST
		// for east.
		EntityPlayer above = this.spawn(new EntityPlayer(this.world), POS, 0.5, 1, 0.5);
		EntityPlayer east = this.spawn(new EntityPlayer(this.world), POS, 1.5, 0.5, 0.5);
		assertSame(EnumFacing.UP, BlockMovingSlowPath.getFacingFromEntity(POS, above));
		assertSame(EnumFacing.UP, BlockMovingFastPath.getFacingFromEntity(POS, above));
		assertSame(EnumFacing.UP, BlockMovingFastestPath.getFacingFromEntity(POS, above));
		assertSame(EnumFacing.UP, BlockMovingBackwardsSlowPath.getFacingFromEntity(POS, above));
		assertSame(EnumFacing.UP, BlockMovingBackwardsFastPath.getFacingFromEntity(POS, above));
		assertSame(EnumFacing.UP, BlockMovingBackwardsFastestPath.getFacingFromEntity(POS, above));
		assertSame(EnumFacing.EAST, BlockMovingSlowPath.getFacingFromEntity(POS, east));
	}
}
