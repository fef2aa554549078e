// Stand-in for Minecraft 1.11.2's World (not the game): block states, tile entities, entities, redstone,
// scheduled updates and one tick of the host's loop.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
	public boolean field_72995_K;
	private final Random rand = new Random();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();
	private long totalTime;

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = this.states.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return this.func_180501_a(pos, state, 3);
	}

	/** Flag 1 tells the neighbours; flag 2 (send to clients) has nothing to do here. */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		IBlockState old = this.func_180495_p(pos);
		if (old == state)
		{
			return false;
		}
		this.states.put(pos, state);
		Block block = state.func_177230_c();
		TileEntity tile = this.tileEntities.get(pos);
		if (tile != null && tile.shouldRefresh(this, pos, old, state))
		{
			this.tileEntities.remove(pos);
			tile = null;
		}
		if (tile == null && block.hasTileEntity(state))
		{
			this.func_175690_a(pos, block.createTileEntity(this, state));
		}
		// The old block's breakBlock is never called here, unlike the game, which calls it on the
		// server when the block changes.
		if (old.func_177230_c() != block)
		{
			block.func_176213_c(this, pos, state);
		}
		if ((flags & 1) != 0)
		{
			for (EnumFacing facing : EnumFacing.values())
			{
				BlockPos neighbour = pos.func_177972_a(facing);
				IBlockState neighbourState = this.func_180495_p(neighbour);
				neighbourState.func_177230_c().func_189540_a(neighbourState, this, neighbour, block);
			}
		}
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos)
	{
		return this.tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tile)
	{
		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		this.tileEntities.put(pos, tile);
	}

	/** True where a neighbour gives weak power above 0 toward pos. */
	public boolean func_175640_z(BlockPos pos)
	{
		for (EnumFacing facing : EnumFacing.values())
		{
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = this.func_180495_p(neighbour);
			// Only the neighbour's own weak power counts; the game takes the strong power into a
			// solid neighbour instead, so power through blocks is missed here.
			if (state.func_177230_c().func_180656_a(state, this, neighbour, facing) > 0)
			{
				return true;
			}
		}
		return false;
	}

	public void func_175684_a(BlockPos pos, Block block, int delay)
	{
		// A repeat for the same position and block is queued again here, where the game keeps only
		// one pending update.
		this.scheduledUpdates.add(new ScheduledUpdate(pos, block, this.totalTime + delay));
	}

	public boolean func_72838_d(Entity entity)
	{
		return this.entities.add(entity);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box)
	{
		List<T> found = new ArrayList<>();
		for (Entity entity : this.entities)
		{
			if (type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box))
			{
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	public long func_82737_E()
	{
		return this.totalTime;
	}

	/**
	 * One tick: time moves on by 1, due scheduled updates run, every ticking tile entity updates, and
	 * each entity touches every block its box overlaps and then moves by its motion.
	 */
	public void func_72835_b()
	{
		this.totalTime++;
		for (ScheduledUpdate update : new ArrayList<>(this.scheduledUpdates))
		{
			IBlockState state = this.func_180495_p(update.pos);
			if (update.due <= this.totalTime && this.scheduledUpdates.remove(update) && state.func_177230_c() == update.block)
			{
				update.block.func_180650_b(this, update.pos, state, this.rand);
			}
		}
		for (TileEntity tile : new ArrayList<>(this.tileEntities.values()))
		{
			if (tile instanceof ITickable && this.tileEntities.get(tile.func_174877_v()) == tile)
			{
				((ITickable) tile).func_73660_a();
			}
		}
		for (Entity entity : new ArrayList<>(this.entities))
		{
			AxisAlignedBB box = entity.func_174813_aQ();
			for (int x = (int) Math.floor(box.field_72340_a + 0.001); x <= Math.floor(box.field_72336_d - 0.001); x++)
			{
				for (int y = (int) Math.floor(box.field_72338_b + 0.001); y <= Math.floor(box.field_72337_e - 0.001); y++)
				{
					for (int z = (int) Math.floor(box.field_72339_c + 0.001); z <= Math.floor(box.field_72334_f - 0.001); z++)
					{
						BlockPos pos = new BlockPos(x, y, z);
						IBlockState state = this.func_180495_p(pos);
						state.func_177230_c().func_180634_a(this, pos, state, entity);
					}
				}
			}
			// Jumps straight to the new position; the game's entities move through their own
			// update, with collision.
			entity.func_70107_b(entity.field_70165_t + entity.field_70159_w, entity.field_70163_u + entity.field_70181_x, entity.field_70161_v + entity.field_70179_y);
		}
	}

	private static class ScheduledUpdate
	{
		final BlockPos pos;
		final Block block;
		final long due;

		ScheduledUpdate(BlockPos pos, Block block, long due)
		{
			this.pos = pos;
			this.block = block;
			this.due = due;
		}
	}
}
