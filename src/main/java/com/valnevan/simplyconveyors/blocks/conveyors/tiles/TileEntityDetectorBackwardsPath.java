/*
 * Powers the detector block while an entity that passes a class-name filter is in the block below
 * or this block, and unpowers it otherwise. Each tick, func_73660_a scans that box and sets
 * POWERED true as soon as one entity passes; if none passes, it writes POWERED false. The filter
 * names and the whitelist/blacklist flag are written to NBT, read back from it, and sent in the
 * update packet, so every side that loads them tests entities the same way.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.tiles;

import com.valnevan.simplyconveyors.blocks.conveyors.special.BlockMovingBackwardsDetectorPath;

import java.util.ArrayList;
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

public class TileEntityDetectorBackwardsPath extends TileEntity implements ITickable
{
	/**
	 * Names come from Class.getName and are resolved again with Class.forName on every test; the
	 * list order sets the NBT key numbers and the indices used by the getters and setters.
	 */
	private ArrayList<String> entityFilter = new ArrayList<String>();
	/**
	 * Holds the count last read from NBT and serves only as the bound of that read loop.
	 */
	private int size = 0;
	private boolean isBlacklisted = false;
	
	@Override
    public void func_73660_a()
    {
		// The box runs from x to x+1, y-1 to y+1 and z to z+1, so an entity in the block below
		// counts as well as one in this block.
		List<?> entities = this.func_145831_w().func_72872_a(Entity.class, new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() - 1, this.field_174879_c.func_177952_p(), this.field_174879_c.func_177958_n() + 1, this.field_174879_c.func_177956_o() + 1, this.field_174879_c.func_177952_p() + 1));
		for (int i = 0; i < entities.size(); i++)
		{
			Object obj = entities.get(i);
			if (obj instanceof Entity)
			{
				Entity entity = (Entity) obj;
				try
				{
					if (!this.isBlacklisted)
					{
						// Whitelist mode: power on a matching entity, or on any entity when the filter is empty
						if (!this.entityFilter.isEmpty())
						{
							for (String string : this.entityFilter)
							{
								// In whitelist mode, an entity that matches no name falls through
								// both checks and the loop goes on to the next entity. A name that
								// fails to resolve throws here, and the remaining names are not
								// tried for this entity.
								if (Class.forName(string).isInstance(entity))
								{
									// Rebuilds the current state with its own field_185512_D value
									// and POWERED true. Returning here skips the unpowered write
									// and the func_70296_d call at the end.
									this.func_145831_w().func_175656_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()).func_177226_a(BlockMovingBackwardsDetectorPath.field_185512_D, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingBackwardsDetectorPath.field_185512_D)).func_177226_a(BlockMovingBackwardsDetectorPath.POWERED, true));
									return;
								}
							}
						}
						if (this.entityFilter.isEmpty())
						{
							this.func_145831_w().func_175656_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()).func_177226_a(BlockMovingBackwardsDetectorPath.field_185512_D, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingBackwardsDetectorPath.field_185512_D)).func_177226_a(BlockMovingBackwardsDetectorPath.POWERED, true));
							return;
						}
					}
					else
					{
						// Blacklist mode: power on any entity not matching the filter
						boolean isABlacklistedEntity = false;
						if (!this.entityFilter.isEmpty())
						{
							for (String string : this.entityFilter)
							{
								// Every name is resolved even after a match. If any name fails to
								// resolve, the catch moves on to the next entity, so that entity
								// never powers the block.
								if (Class.forName(string).isInstance(entity))
								{
									isABlacklistedEntity = true;
								}
							}
						}
						if (isABlacklistedEntity)
						{
							continue;
						}
						else
						{
							this.func_145831_w().func_175656_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()).func_177226_a(BlockMovingBackwardsDetectorPath.field_185512_D, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingBackwardsDetectorPath.field_185512_D)).func_177226_a(BlockMovingBackwardsDetectorPath.POWERED, true));
							return;
						}
					}
				}
				catch (ClassNotFoundException e)
				{
					// Reached only when Class.forName fails; the entity counts as not passing and
					// the scan goes on.
					e.printStackTrace();
				}
			}
		}
		// Reached when no entity passed, including an empty box: POWERED becomes false and the
		// field_185512_D value is kept.
		this.func_145831_w().func_175656_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()).func_177226_a(BlockMovingBackwardsDetectorPath.field_185512_D, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingBackwardsDetectorPath.field_185512_D)).func_177226_a(BlockMovingBackwardsDetectorPath.POWERED, false));
		// Only this unpowered path reaches func_70296_d; the powered returns above do not.
		this.func_70296_d();
    }
	
	public void setBlacklisted(boolean blacklisted)
	{
		this.isBlacklisted = blacklisted;
	}
	
	public boolean getBlacklisted()
	{
		return this.isBlacklisted;
	}
	
	public void addEntityFilter(Class entityClass)
	{
		// Appends without checking, so the same class can appear twice; a duplicate only repeats
		// the same test.
		this.entityFilter.add(entityClass.getName());
	}
	
	public void setEntityFilter(int id, Class entityClass)
	{
		// id must be in 0..size-1, or ArrayList throws IndexOutOfBoundsException.
		this.entityFilter.set(id, entityClass.getName());
	}
	
	public String getEntityFilter(int id)
	{
		return this.entityFilter.get(id);
	}
	
	public ArrayList<String> getFilterList()
	{
		// Returns the live list, so a caller's changes alter this detector's filter at once.
		return this.entityFilter;
	}
	
	public void setFilterList(ArrayList<String> filterList)
	{
		// Keeps the given list object itself; later NBT or packet reads clear and refill that same
		// object.
		this.entityFilter = filterList;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) 
	{
		// Writes a count followed by numbered keys: two names give size 2, entityFilter0 and
		// entityFilter1, then the isBlacklisted flag.
		super.func_189515_b(compound);
		
		int id = 0;
		compound.func_74768_a("size", this.entityFilter.size());
		for(String string : this.entityFilter)
		{
			compound.func_74778_a("entityFilter" + id, string);
			id++;
		}
		compound.func_74757_a("isBlacklisted", this.isBlacklisted);
		
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		
		this.size = compound.func_74762_e("size");
		// Clearing first makes a repeated load replace the filter rather than add to it.
		this.entityFilter.clear();
		for(int i = 0; i < this.size; i++)
		{
			this.entityFilter.add(compound.func_74779_i("entityFilter" + i));
		}
		this.isBlacklisted = compound.func_74767_n("isBlacklisted");
	}
	
	@Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // Carries the full compound from func_189517_E_, so the receiver gets the filter and mode,
        // not just the base data.
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, this.func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_()
    {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager manager, SPacketUpdateTileEntity packet)
    {
        // Goes through the same reader as saved data, so the receiving side gets the same list and
        // flag.
        this.func_145839_a(packet.func_148857_g());
    }
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldstate, IBlockState newstate)
    {
        // Keeps this tile entity while the block stays the same, so the per-tick POWERED changes
        // don't discard the filter; only a different block replaces it.
        return oldstate.func_177230_c() != newstate.func_177230_c();
    }
}
