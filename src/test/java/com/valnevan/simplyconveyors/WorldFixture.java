package com.valnevan.simplyconveyors;

import static com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks.conveyor_fast;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * The host's part for the tests: the mod loaded once as Forge loads it, and a fresh stand-in world
 * for each test.
 */
public abstract class WorldFixture
{
	protected static final double DELTA = 1e-6;
	protected static final BlockPos POS = new BlockPos(0, 64, 0);

	static
	{
		try
		{
			Loader.load(SimplyConveyors.class);
		}
		catch (ReflectiveOperationException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	protected final World world = new World();

	/** A player whose view is the given horizontal facing. */
	protected EntityPlayer looking(EnumFacing facing)
	{
		EntityPlayer player = new EntityPlayer(this.world);
		player.field_70177_z = 90F * Arrays.asList(EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST).indexOf(facing);
		return player;
	}

	/** Places the block as a player looking the given way would, through its placement method. */
	protected IBlockState place(Block block, BlockPos pos, EnumFacing view)
	{
		this.world.func_175656_a(pos, block.func_180642_a(this.world, pos, EnumFacing.UP, 0.5F, 1F, 0.5F, 0, this.looking(view)));
		return this.world.func_180495_p(pos);
	}

	protected <T extends Entity> T spawn(T entity, BlockPos pos, double x, double y, double z)
	{
		entity.func_70107_b(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z);
		this.world.func_72838_d(entity);
		return entity;
	}

	protected EntityItem item(BlockPos pos, double x, double y, double z)
	{
		return this.spawn(new EntityItem(this.world, 0, 0, 0, new ItemStack(conveyor_fast)), pos, x, y, z);
	}

	protected void redstone(BlockPos pos, boolean present)
	{
		this.world.func_175656_a(pos, (present ? Blocks.field_150451_bX : Blocks.field_150350_a).func_176223_P());
	}

	protected void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			this.world.func_72835_b();
		}
	}
}
