/*
 * Drives the POWERED property of a detector path from an entity-class filter, testing the two
 * blocks from this position upward. Each tick, func_73660_a first calls func_70296_d and then
 * scans the box. The first entity that passes the whitelist or blacklist test sets POWERED true
 * and ends the tick; otherwise POWERED is set false. The filter names and the mode flag are kept
 * in NBT and copied into the update packet, so both ends hold the same filter.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.tiles;

import com.valnevan.simplyconveyors.blocks.conveyors.special.BlockMovingDetectorPath;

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

public class TileEntityDetectorPath extends TileEntity implements ITickable
{
	/**
	 * Entries come from Class.getName and are turned back into classes with Class.forName on each
	 * check; their order sets the entityFilterN keys and the indices used by the accessors.
	 */
	private ArrayList<String> entityFilter = new ArrayList<String>();
	/**
	 * Used only as the loop bound while reading NBT.
	 */
	private int size = 0;
	private boolean isBlacklisted = false;
	
	@Override
	public void func_73660_a() 
	{
		// Called before the scan, so it runs on every tick whether the block ends up powered or
		// not.
		this.func_70296_d();
		// The box covers x to x+1, y to y+2 and z to z+1: this block and the one above it.
		List<?> entities = this.func_145831_w().func_72872_a(Entity.class, new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), this.field_174879_c.func_177958_n() + 1, this.field_174879_c.func_177956_o() + 2.0f, this.field_174879_c.func_177952_p() + 1));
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
								// In whitelist mode a non-matching entity passes neither check,
								// and the next entity is tested. If a name can't be resolved, the
								// exception ends the name loop for this entity.
								if (Class.forName(string).isInstance(entity))
								{
									// Keeps the current field_185512_D value and sets POWERED
									// true; the return skips the false write below.
									this.func_145831_w().func_175656_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()).func_177226_a(BlockMovingDetectorPath.field_185512_D, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingDetectorPath.field_185512_D)).func_177226_a(BlockMovingDetectorPath.POWERED, true));
									return;
								}
							}
						}
						if (this.entityFilter.isEmpty())
						{
							this.func_145831_w().func_175656_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()).func_177226_a(BlockMovingDetectorPath.field_185512_D, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingDetectorPath.field_185512_D)).func_177226_a(BlockMovingDetectorPath.POWERED, true));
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
								// There is no break, so each name is resolved even after a match.
								// A failing name sends control to the catch, which also leaves
								// this entity unable to power the block.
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
							this.func_145831_w().func_175656_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()).func_177226_a(BlockMovingDetectorPath.field_185512_D, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingDetectorPath.field_185512_D)).func_177226_a(BlockMovingDetectorPath.POWERED, true));
							return;
						}
					}
				}
				catch (ClassNotFoundException e)
				{
					// Only Class.forName throws here; the scan resumes with the next entity.
					e.printStackTrace();
				}
			}
		}
		// No entity passed, or the box was empty: POWERED goes false with field_185512_D
		// unchanged.
		this.func_145831_w().func_175656_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()).func_177226_a(BlockMovingDetectorPath.field_185512_D, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingDetectorPath.field_185512_D)).func_177226_a(BlockMovingDetectorPath.POWERED, false));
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
		// No duplicate check; a repeated class only makes the same test run twice.
		this.entityFilter.add(entityClass.getName());
	}
	
	public void setEntityFilter(int id, Class entityClass)
	{
		// id must be within 0..size-1, or ArrayList throws IndexOutOfBoundsException.
		this.entityFilter.set(id, entityClass.getName());
	}
	
	public String getEntityFilter(int id)
	{
		return this.entityFilter.get(id);
	}
	
	public ArrayList<String> getFilterList()
	{
		// Hands out the live list; edits by the caller change this filter directly.
		return this.entityFilter;
	}
	
	public void setFilterList(ArrayList<String> filterList)
	{
		// Keeps a reference to the caller's list, which later loads clear and refill in place.
		this.entityFilter = filterList;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) 
	{
		super.func_189515_b(compound);
		
		int id = 0;
		// For example, a three-name filter stores size 3, then entityFilter0 to entityFilter2,
		// then the flag.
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
		// Clearing first makes each load replace the list instead of adding to it.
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
        // Wraps the full compound from func_189517_E_, so the filter and mode travel to the
        // receiver.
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
        // Uses the same reader as saved data, so both sides end with the same filter.
        this.func_145839_a(packet.func_148857_g());
    }
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldstate, IBlockState newstate)
    {
        // While the block stays the same, this tile entity survives the POWERED changes written
        // each tick; only a change of block replaces it.
        return oldstate.func_177230_c() != newstate.func_177230_c();
    }
}
