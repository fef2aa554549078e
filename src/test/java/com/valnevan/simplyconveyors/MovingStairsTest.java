/*
 * Checks the moving stairs and the redstone state they share with the transporter and detector.
 * Each check places blocks through the fixture as a viewing player, spawns items resting on top,
 * ticks once and reads the motion fields. The tests cover the push per speed for the up and down
 * variants, the exemptions for a powered block and a booted player, how pushes add to existing
 * motion and are capped, the four-tick delay before POWERED clears, and the facing-plus-powered
 * metadata layout.
 */
package com.valnevan.simplyconveyors;

import static com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valnevan.simplyconveyors.blocks.BlockPoweredFacing;
import com.valnevan.simplyconveyors.blocks.conveyors.special.BlockMovingDetectorPath;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

public class MovingStairsTest extends WorldFixture
{
	/**
	 * Indexed like the slow, fast and fastest block arrays below; the third test reuses it through
	 * i % 3 for the down variants.
	 */
	private static final double[] SPEEDS = { 0.125, 0.25, 0.5 };

	/**
	 * Centres the item on the block's top face, with field_70122_E set, so the stair treats it as
	 * resting there.
	 */
	private EntityItem standingOn(BlockPos pos)
	{
		EntityItem item = this.item(pos, 0.5, 1, 0.5);
		item.field_70122_E = true;
		return item;
	}

	@Test
	public void upStairsPushEntitiesOnThemTheWayThePlacerLooks()
	{
		Block[] stairs = { conveyor_stair_slow, conveyor_stair_fast, conveyor_stair_fastest };
		// Blocks sit four apart on x, so each stair's item touches that stair only.
		for (int i = 0; i < 3; i++)
		{
			BlockPos pos = new BlockPos(4 * i, 64, 0);
			this.place(stairs[i], pos, EnumFacing.NORTH);
			EntityItem item = this.standingOn(pos);
			this.tick(1);
			// With a north view, the push lands only on field_70179_y, negative and at the block's
			// speed; for example, the fastest stair gives -0.5.
			assertEquals(-SPEEDS[i], item.field_70179_y, DELTA);
			assertEquals(0, item.field_70159_w + item.field_70181_x, DELTA);
		}
	}

	@Test
	public void downStairsCarryEntitiesBackTowardThePlacerAndPullThemDown()
	{
		Block[] stairs = { conveyor_stair_down_slow, conveyor_stair_down_fast, conveyor_stair_down_fastest };
		for (int i = 0; i < 3; i++)
		{
			BlockPos pos = new BlockPos(4 * i, 64, 0);
			this.place(stairs[i], pos, EnumFacing.NORTH);
			EntityItem item = this.standingOn(pos);
			this.tick(1);
			// Down stairs reverse the sign, so the slow one gives +0.125, and they add a pull of
			// -0.5 on field_70181_x.
			assertEquals(SPEEDS[i], item.field_70179_y, DELTA);
			assertEquals(-0.5, item.field_70181_x, DELTA);
			assertEquals(0, item.field_70159_w, DELTA);
		}
	}

	@Test
	public void aPoweredStairAndAPlayerInTheBootsAreLeftAloneWhileOthersOnTheStairMove()
	{
		Block[] stairs = { conveyor_stair_slow, conveyor_stair_fast, conveyor_stair_fastest, conveyor_stair_down_slow, conveyor_stair_down_fast, conveyor_stair_down_fastest };
		ItemStack boots = new ItemStack(GameRegistry.ITEMS.get("simplyconveyors:conveyor_resistance_boots"));
		for (int i = 0; i < stairs.length; i++)
		{
			BlockPos pos = new BlockPos(4 * i, 64, 0);
			// The powered copy is two blocks south and its redstone one further south, three away
			// from the first stair, so the first stair stays unpowered.
			BlockPos powered = pos.func_177972_a(EnumFacing.SOUTH).func_177972_a(EnumFacing.SOUTH);
			this.place(stairs[i], pos, EnumFacing.EAST);
			this.place(stairs[i], powered, EnumFacing.EAST);
			this.redstone(powered.func_177972_a(EnumFacing.SOUTH), true);
			EntityPlayer player = this.spawn(new EntityPlayer(this.world), pos, 0.5, 1, 0.5);
			player.field_70122_E = true;
			// Boots from the registry go into slot 0 of the player's field_70460_b list.
			player.field_71071_by.field_70460_b.set(0, boots);
			EntityItem moved = this.standingOn(pos);
			EntityItem held = this.standingOn(powered);
			this.tick(1);
			assertEquals(0, Math.abs(player.field_70159_w) + Math.abs(player.field_70181_x) + Math.abs(player.field_70179_y), DELTA);
			assertEquals(0, Math.abs(held.field_70159_w) + Math.abs(held.field_70181_x) + Math.abs(held.field_70179_y), DELTA);
			// Worked example: i = 4 is the down fast stair, so the expected value is 0.25 * -1 =
			// -0.25, while up stairs keep the positive speed.
			assertEquals(SPEEDS[i % 3] * (i < 3 ? 1 : -1), moved.field_70159_w, DELTA);
		}
	}

	@Test
	public void stairPushesAddThenClampAndTheDownPullClampsAtMinusHalf()
	{
		// Worked numbers for the fast down stair (speed 0.25): -0.3 + 0.25 = -0.05 stays within
		// the cap, but 0.6 + 0.25 = 0.85 is cut back to 0.25. The pull adds -0.5, so 0.8 becomes
		// 0.3, while -1.0 would reach -1.5 and is held at -0.5. field_70159_w is left untouched.
		this.place(conveyor_stair_down_fast, POS, EnumFacing.NORTH);
		EntityItem against = this.standingOn(POS);
		against.field_70179_y = -0.3;
		against.field_70181_x = 0.8;
		against.field_70159_w = 0.3;
		EntityItem faster = this.standingOn(POS);
		faster.field_70179_y = 0.6;
		faster.field_70181_x = -1.0;
		this.tick(1);
		assertEquals(-0.05, against.field_70179_y, DELTA);
		assertEquals(0.3, against.field_70181_x, DELTA);
		assertEquals(0.3, against.field_70159_w, DELTA);
		assertEquals(0.25, faster.field_70179_y, DELTA);
		assertEquals(-0.5, faster.field_70181_x, DELTA);
	}

	@Test
	public void aPoweredNeighbourSetsPoweredAtOnceAndLosingItClearsItFourTicksLater()
	{
		BlockPos side = POS.func_177972_a(EnumFacing.WEST);
		this.place(conveyor_transporter, POS, EnumFacing.NORTH);
		this.redstone(side, true);
		assertTrue(this.world.func_180495_p(POS).func_177229_b(BlockPoweredFacing.POWERED));
		this.redstone(side, false);
		// After the redstone is removed, POWERED must survive three ticks and clear on the fourth.
		this.tick(3);
		assertTrue(this.world.func_180495_p(POS).func_177229_b(BlockPoweredFacing.POWERED));
		this.tick(1);
		assertFalse(this.world.func_180495_p(POS).func_177229_b(BlockPoweredFacing.POWERED));

		this.redstone(side, true);
		// This spot is directly under the redstone block at side, so a stair placed there must
		// come up powered at once, without a tick.
		this.place(conveyor_stair_fast, POS.func_177972_a(EnumFacing.DOWN).func_177972_a(EnumFacing.WEST), EnumFacing.NORTH);
		assertTrue(this.world.func_180495_p(POS.func_177972_a(EnumFacing.DOWN).func_177972_a(EnumFacing.WEST)).func_177229_b(BlockPoweredFacing.POWERED));
	}

	@Test
	public void metadataKeepsFacingInTheLowBitsAndPoweredInBitEight()
	{
		for (Block block : new Block[] { conveyor_stair_slow, conveyor_detector })
		{
			for (EnumFacing facing : new EnumFacing[] { EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST })
			{
				for (boolean powered : new boolean[] { false, true })
				{
					// The detector carries its own POWERED property; the state container throws on
					// a property a block lacks, so the property is chosen per block.
					IBlockState state = block.func_176223_P().func_177226_a(BlockPoweredFacing.field_185512_D, facing).func_177226_a(block == conveyor_detector ? BlockMovingDetectorPath.POWERED : BlockPoweredFacing.POWERED, powered);
					// Worked example: a powered state gives func_176745_a of its facing plus 8,
					// and an unpowered one gives the bare index.
					assertEquals(facing.func_176745_a() | (powered ? 8 : 0), block.func_176201_c(state));
					assertSame(state, block.func_176203_a(block.func_176201_c(state)));
				}
			}
		}
	}
}
