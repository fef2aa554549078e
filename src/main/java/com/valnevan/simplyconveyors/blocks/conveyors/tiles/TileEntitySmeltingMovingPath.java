/*
 * Holds a cooldown counter and its limit, which are written to and read from NBT and sent to
 * clients in the update packet and tag. Each tick it marks itself changed and gathers the entities
 * in its block space and the block above. The Block itself decides, through shouldRefresh, whether
 * the tile is replaced.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.tiles;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntitySmeltingMovingPath extends TileEntity implements ITickable
{
	private int cooldown = 0;

	/**
	 * Defaults to 160 but is overwritten by whatever value the saved or synced tag holds.
	 */
	private int cooldownMax = 160;

	public TileEntitySmeltingMovingPath()
	{
	}

	@Override
	public void func_73660_a()
	{
		// Marking the tile changed every tick keeps its chunk due for saving.
		this.func_70296_d();

		// The box is two blocks tall, covering the block and the space directly above it.
		List<?> entities = func_145831_w().func_72872_a(Entity.class, new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), this.field_174879_c.func_177958_n() + 1, this.field_174879_c.func_177956_o() + 2.0F, this.field_174879_c.func_177952_p() + 1));

		for (Object obj : entities)
		{
			if (obj instanceof Entity)
			{
				Entity entity = (Entity) obj;
			}
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		// These keys must match the reads in the load method, or the values come back as 0.
		compound.func_74768_a("cooldown", this.cooldown);
		compound.func_74768_a("cooldownMax", this.cooldownMax);
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// A tag without these keys loads both as 0, not the 160 default.
		this.cooldown = compound.func_74762_e("cooldown");
		this.cooldownMax = compound.func_74762_e("cooldownMax");
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
	    // The packet carries the full saved tag, so clients get both counter values.
	    return new SPacketUpdateTileEntity(this.field_174879_c, 1, this.func_189517_E_()); 
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		// The client applies the packet by running the same load used for saved data.
		this.func_145839_a(pkt.func_148857_g());
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Returns true only when the Block itself changes, so a change of state alone, such as
		// facing or power, keeps this tile and its counters.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
