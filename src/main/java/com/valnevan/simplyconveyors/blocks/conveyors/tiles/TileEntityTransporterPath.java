/*
 * Once every 20 world ticks, on the server and while the block is not powered, takes the first
 * non-empty stack from the inventory one step along the block's facing. It drops that stack as a
 * motionless item at the block's centre, just above its base, and empties the slot. The tile marks
 * itself changed every tick, and it is replaced only when the Block changes.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.tiles;

import com.valnevan.simplyconveyors.blocks.conveyors.special.BlockMovingTransporterPath;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityTransporterPath extends TileEntity implements ITickable
{

	public TileEntityTransporterPath()
	{
	}

	@Override
	public void func_73660_a()
	{
		this.func_70296_d();

		// Nothing happens unless the cached block type is a BlockMovingTransporterPath.
		if (this.field_145854_h instanceof BlockMovingTransporterPath)
		{
			// Total world time modulo 20 gives one unload per 20 ticks, for example at ticks 0, 20
			// and 40.
			if (this.func_145831_w().func_82737_E() % 20 == 0)
			{
				// The source tile is the neighbour offset by the direction vector of the block's
				// facing.
				TileEntity tile = this.func_145831_w().func_175625_s(this.func_174877_v().func_177971_a(this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingTransporterPath.field_185512_D).func_176730_m()));

				if (tile != null && tile instanceof IInventory)
				{
					if (!this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingTransporterPath.POWERED))
					{
						IInventory inventory = (IInventory) tile;

						for (int i = 0; i < inventory.func_70302_i_(); i++)
						{
							// On the client side the stack is not spawned and the slot is not
							// cleared, so only the server moves items.
							if (!inventory.func_70301_a(i).func_190926_b() && !this.func_145831_w().field_72995_K)
							{
								EntityItem entityItem = new EntityItem(this.func_145831_w(), this.func_174877_v().func_177958_n() + 0.5F, this.func_174877_v().func_177956_o() + 0.0625F, this.func_174877_v().func_177952_p() + 0.5F, inventory.func_70301_a(i));
								this.func_145831_w().func_72838_d(entityItem);
								// Zeroing motion and setting the position again after spawning
								// cancels the random start velocity that EntityItem applies, so
								// the item lands at the belt centre.
								entityItem.field_70159_w = 0;
								entityItem.field_70181_x = 0;
								entityItem.field_70179_y = 0;
								entityItem.func_70107_b(this.func_174877_v().func_177958_n() + 0.5F, this.func_174877_v().func_177956_o() + 0.0625F, this.func_174877_v().func_177952_p() + 0.5F);
								// The slot is emptied so the same stack is not spawned again on
								// the next cycle.
								inventory.func_70299_a(i, ItemStack.field_190927_a);

								// Returning after one stack limits each cycle to a single slot,
								// scanned from index 0 upward.
								return;
							}
						}
					}
				}
			}
		}
	}

	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// The tile is kept across state-only changes and replaced only when the Block changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

}
