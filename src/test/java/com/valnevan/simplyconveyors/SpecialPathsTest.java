/*
 * Checks the detector, vertical detector, transporter and smelting paths in the fixture world. The
 * detector tests spawn entities on the block, tick, and read its own POWERED property and redstone
 * output. Its tile's filter list and blacklist flag must survive NBT saving and loading and update
 * packets. The transporter tests watch items that it takes from a chest to the south, and the last
 * test round-trips the smelting tile's cooldown fields.
 */
package com.valnevan.simplyconveyors;

import static com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valnevan.simplyconveyors.blocks.BlockPoweredFacing;
import com.valnevan.simplyconveyors.blocks.conveyors.special.BlockMovingDetectorPath;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityDetectorBackwardsPath;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityDetectorPath;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntitySmeltingMovingPath;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class SpecialPathsTest extends WorldFixture
{
	/**
	 * Reads the detector's own POWERED property; the state container throws if the block at pos
	 * lacks it.
	 */
	private boolean powered(BlockPos pos)
	{
		return this.world.func_180495_p(pos).func_177229_b(BlockMovingDetectorPath.POWERED);
	}

	/**
	 * A box spanning x and z from -64 to 64 and height 0 to 128 covers every position these tests
	 * use.
	 */
	private List<EntityItem> laid()
	{
		return this.world.func_72872_a(EntityItem.class, new AxisAlignedBB(-64, 0, -64, 64, 128, 64));
	}

	@Test
	public void detectorIsPoweredWhileAnEntityIsOnItAndThatIsItsRedstoneOutput()
	{
		BlockPos stair = POS.func_177972_a(EnumFacing.EAST);
		this.place(conveyor_detector, POS, EnumFacing.NORTH);
		this.place(conveyor_stair_slow, stair, EnumFacing.NORTH);
		// The player stands 0.0625 above the detector's base.
		EntityPlayer player = this.spawn(new EntityPlayer(this.world), POS, 0.5, 0.0625, 0.5);
		this.tick(1);
		assertTrue(this.powered(POS));
		// While the detector is occupied, it gives 15 on the west side, powers the stair to its
		// east and pushes the player -0.2 on field_70179_y.
		assertEquals(15, conveyor_detector.func_180656_a(this.world.func_180495_p(POS), this.world, POS, EnumFacing.WEST));
		assertTrue(this.world.func_180495_p(stair).func_177229_b(BlockPoweredFacing.POWERED));
		assertEquals(-0.2, player.field_70179_y, DELTA);

		// Moving the player to (20, 64, 20) takes it off the block, so the power and the output
		// drop to 0.
		player.func_70107_b(20, 64, 20);
		this.tick(1);
		assertFalse(this.powered(POS));
		assertEquals(0, conveyor_detector.func_180656_a(this.world.func_180495_p(POS), this.world, POS, EnumFacing.WEST));
	}

	@Test
	public void aWhitelistPowersForMatchingEntitiesOnlyAndABlacklistTheOtherWayRound()
	{
		// Adding the player filter and then overwriting entry 0 leaves only EntityItem in the
		// list. Cases: item on a whitelist gives true, item on a blacklist false, player on a
		// whitelist false, player on a blacklist true.
		boolean[] blacklisted = { false, true, false, true };
		boolean[] expected = { true, false, false, true };
		for (int i = 0; i < 4; i++)
		{
			BlockPos pos = new BlockPos(4 * i, 64, 0);
			this.place(conveyor_detector, pos, EnumFacing.NORTH);
			TileEntityDetectorPath tile = (TileEntityDetectorPath) this.world.func_175625_s(pos);
			tile.addEntityFilter(EntityPlayer.class);
			tile.setEntityFilter(0, EntityItem.class);
			tile.setBlacklisted(blacklisted[i]);
			if (i < 2)
			{
				this.item(pos, 0.5, 0.0625, 0.5);
			}
			else
			{
				this.spawn(new EntityPlayer(this.world), pos, 0.5, 0.0625, 0.5);
			}
		}
		this.tick(1);
		for (int i = 0; i < 4; i++)
		{
			assertEquals("detector " + i, expected[i], this.powered(new BlockPos(4 * i, 64, 0)));
		}
	}

	@Test
	public void filterAndModeSurvivePoweredChangesASaveAndAnUpdatePacket()
	{
		this.place(conveyor_detector, POS, EnumFacing.NORTH);
		TileEntityDetectorPath tile = (TileEntityDetectorPath) this.world.func_175625_s(POS);
		tile.setFilterList(new ArrayList<>(Arrays.asList(EntityItem.class.getName())));
		tile.setBlacklisted(true);
		EntityPlayer player = this.spawn(new EntityPlayer(this.world), POS, 0.5, 0.0625, 0.5);
		this.tick(1);
		player.func_70107_b(20, 64, 20);
		this.tick(1);
		assertFalse(this.powered(POS));
		// Turning powered on and off must keep the same tile object in place.
		assertSame(tile, this.world.func_175625_s(POS));

		// NBT written by func_189515_b is loaded back with func_190200_a into a new tile.
		TileEntityDetectorPath loaded = (TileEntityDetectorPath) TileEntity.func_190200_a(this.world, tile.func_189515_b(new NBTTagCompound()));
		TileEntityDetectorPath client = new TileEntityDetectorPath();
		TileEntityDetectorBackwardsPath backwards = new TileEntityDetectorBackwardsPath();
		// Applying the same packet twice must still leave exactly one filter entry.
		for (int i = 0; i < 2; i++)
		{
			client.onDataPacket(null, tile.func_189518_D_());
			backwards.onDataPacket(null, tile.func_189518_D_());
		}
		assertEquals(Arrays.asList(EntityItem.class.getName()), backwards.getFilterList());
		for (TileEntityDetectorPath copy : new TileEntityDetectorPath[] { tile, loaded, client })
		{
			assertEquals(Arrays.asList(EntityItem.class.getName()), copy.getFilterList());
			assertTrue(copy.getBlacklisted());
		}
	}

	@Test
	public void upsideDownDetectorWatchesTheBlockBelowAndItself()
	{
		BlockPos below = POS.func_177972_a(EnumFacing.DOWN);
		this.place(conveyor_vertical_detector, POS, EnumFacing.NORTH);
		// An item in the block above must not power the vertical detector.
		EntityItem above = this.item(POS.func_177972_a(EnumFacing.UP), 0.5, 0, 0.5);
		this.tick(1);
		assertFalse(this.powered(POS));

		EntityItem item = this.item(below, 0.5, 0.2, 0.5);
		this.tick(1);
		assertTrue(this.powered(POS));
		// An item in the block below powers it, and moving that item into the detector's own block
		// keeps it powered.
		item.func_70107_b(0.5, 64.5, 0.5);
		this.tick(1);
		assertTrue(this.powered(POS));
		assertEquals(0.2, item.field_70181_x, DELTA);
	}

	@Test
	public void transporterLaysTheChestsFirstStackOnThePathEveryTwentyTicksToBeCarriedOff()
	{
		// Slot 3 is the chest's first filled slot, so its stack must be laid before slot 5's.
		this.place(conveyor_transporter, POS, EnumFacing.NORTH);
		TileEntityChest chest = new TileEntityChest();
		this.world.func_175690_a(POS.func_177972_a(EnumFacing.SOUTH), chest);
		ItemStack first = new ItemStack(conveyor_slow);
		ItemStack second = new ItemStack(conveyor_fast);
		chest.func_70299_a(3, first);
		chest.func_70299_a(5, second);

		this.tick(19);
		assertTrue(this.laid().isEmpty());
		this.tick(1);
		assertEquals(1, this.laid().size());
		EntityItem item = this.laid().get(0);
		// The very ItemStack object is laid and slot 3 is left holding field_190927_a. The item
		// sits at x 0.5, 0.0625 above the base, and z 0.3.
		assertSame(first, item.func_92059_d());
		assertSame(ItemStack.field_190927_a, chest.func_70301_a(3));
		assertEquals(0.0625, item.field_70163_u - 64, DELTA);
		assertEquals(0.5, item.field_70165_t, DELTA);
		assertEquals(0.3, item.field_70161_v, DELTA);

		this.tick(19);
		assertEquals(1, this.laid().size());
		this.tick(1);
		assertSame(second, this.laid().get(1).func_92059_d());
		// Twenty ticks later the first item must already lie north of z = -1, carried off by the
		// path.
		assertTrue(item.field_70161_v < -1);
	}

	@Test
	public void nothingLeavesTheChestWhileARedstoneBlockStandsBesideTheTransporter()
	{
		BlockPos side = POS.func_177972_a(EnumFacing.EAST);
		this.place(conveyor_transporter, POS, EnumFacing.NORTH);
		TileEntityChest chest = new TileEntityChest();
		this.world.func_175690_a(POS.func_177972_a(EnumFacing.SOUTH), chest);
		chest.func_70299_a(0, new ItemStack(conveyor_slow));
		this.redstone(side, true);
		// Nothing may leave during the 36 powered ticks or the 3 that follow, while POWERED still
		// holds; one stack appears on the fourth tick after removal.
		this.tick(36);
		this.redstone(side, false);
		this.tick(3);
		assertTrue(this.laid().isEmpty());
		this.tick(1);
		assertEquals(1, this.laid().size());
	}

	@Test
	public void smeltingPathTileKeepsItsCooldownsThroughSaveLoadAndClientUpdates()
	{
		// A fresh tile writes cooldownMax 160. The values 37 and 200 are then injected into the
		// NBT, loaded, and forwarded in an update packet to a new client tile, and both copies
		// must write them back.
		NBTTagCompound saved = new TileEntitySmeltingMovingPath().func_189515_b(new NBTTagCompound());
		assertEquals(160, saved.func_74762_e("cooldownMax"));
		saved.func_74768_a("cooldown", 37);
		saved.func_74768_a("cooldownMax", 200);
		TileEntity loaded = TileEntity.func_190200_a(this.world, saved);
		TileEntitySmeltingMovingPath client = new TileEntitySmeltingMovingPath();
		client.onDataPacket(null, loaded.func_189518_D_());
		for (TileEntity copy : new TileEntity[] { loaded, client })
		{
			NBTTagCompound written = copy.func_189515_b(new NBTTagCompound());
			assertEquals(37, written.func_74762_e("cooldown"));
			assertEquals(200, written.func_74762_e("cooldownMax"));
		}
	}
}
