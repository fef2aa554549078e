// Stand-in for Minecraft 1.11.2's TileEntity with Forge's additions (not the game): world, position, block
// type, saving under the registered id, and the client update hooks.
package net.minecraft.tileentity;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class TileEntity
{
	protected World field_145850_b;
	protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
	protected Block field_145854_h;

	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public BlockPos func_174877_v()
	{
		return this.field_174879_c;
	}

	public void func_174878_a(BlockPos pos)
	{
		this.field_174879_c = pos;
	}

	public Block func_145838_q()
	{
		if (this.field_145854_h == null && this.field_145850_b != null)
		{
			this.field_145854_h = this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
		}
		return this.field_145854_h;
	}

	public void func_70296_d()
	{
		// Only fills the block-type cache; the game's markDirty also marks the chunk for saving
		// and updates comparators.
		this.func_145838_q();
	}

	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		String id = null;
		for (Map.Entry<String, Class<? extends TileEntity>> entry : GameRegistry.TILE_ENTITIES.entrySet())
		{
			id = entry.getValue() == this.getClass() ? entry.getKey() : id;
		}
		if (id == null)
		{
			throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
		}
		compound.func_74778_a("id", id);
		compound.func_74768_a("x", this.field_174879_c.func_177958_n());
		compound.func_74768_a("y", this.field_174879_c.func_177956_o());
		compound.func_74768_a("z", this.field_174879_c.func_177952_p());
		return compound;
	}

	public void func_145839_a(NBTTagCompound compound)
	{
		this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
	}

	/** Makes the class registered under the tag's "id" and reads the tag into it; null for an unknown id. */
	public static TileEntity func_190200_a(World world, NBTTagCompound compound)
	{
		Class<? extends TileEntity> type = GameRegistry.TILE_ENTITIES.get(compound.func_74779_i("id"));
		if (type == null)
		{
			return null;
		}
		try
		{
			TileEntity tile = type.newInstance();
			tile.func_145834_a(world);
			tile.func_145839_a(compound);
			return tile;
		}
		catch (ReflectiveOperationException e)
		{
			// A class that cannot be made throws here; the game logs the failure and returns null.
			throw new IllegalStateException(e);
		}
	}

	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(new NBTTagCompound());
	}

	public SPacketUpdateTileEntity func_189518_D_()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Compares whole states, so a metadata change replaces the tile; Forge's default replaces
		// it only when the block changes.
		return oldState != newState;
	}
}
