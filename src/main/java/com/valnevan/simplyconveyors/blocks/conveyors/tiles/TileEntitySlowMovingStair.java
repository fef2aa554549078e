/*
 * Each tick, while the block is not powered, pushes grounded entities that are out of water along
 * this slow stair belt at 0.125 per axis, skipping players who wear conveyor resistance boots. The
 * direction is the block's facing turned clockwise, opposite to the slow down stair, with no
 * change to vertical motion. ConveyorHelper.lockSpeed is given the same speed and direction for
 * the X axis and then the Z axis.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.tiles;

import com.valnevan.simplyconveyors.blocks.conveyors.normal.BlockMovingSlowStairPath;
import com.valnevan.simplyconveyors.helpers.ConveyorHelper;
import com.valnevan.simplyconveyors.items.ItemConveyorResistanceBoots;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntitySlowMovingStair extends TileEntity implements ITickable
{

	public TileEntitySlowMovingStair()
	{
	}

	@Override
	public void func_73660_a()
	{
		// The box height of 1.1 reaches entities resting on the block's top.
		List<?> entities = func_145831_w().func_72872_a(Entity.class, new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), this.field_174879_c.func_177958_n() + 1, this.field_174879_c.func_177956_o() + 1.1F, this.field_174879_c.func_177952_p() + 1));

		for (Object obj : entities)
		{
			// POWERED halts the belt and is read again for each entity.
			if (obj instanceof Entity && !this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingSlowStairPath.POWERED))
			{
				Entity entity = (Entity) obj;

				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) entity;

					// Only the feet armour slot is checked for ItemConveyorResistanceBoots.
					if (player.field_71071_by.field_70460_b.get(EntityEquipmentSlot.FEET.func_188454_b()) != ItemStack.field_190927_a && player.field_71071_by.field_70460_b.get(EntityEquipmentSlot.FEET.func_188454_b()).func_77973_b() instanceof ItemConveyorResistanceBoots)
					{
						continue;
					}
				}

				// Airborne or swimming entities are not moved.
				if (entity != null && entity.field_70122_E && !entity.func_70090_H())
				{
					entity.field_70138_W = 0.6F;
					// Example: facing EAST turns clockwise to SOUTH, X offset 0 and Z offset +1,
					// so only Z motion gains 0.125.
					entity.field_70159_w += 0.125F * this.func_145831_w().func_180495_p(this.field_174879_c).func_177229_b(BlockMovingSlowStairPath.field_185512_D).func_176746_e().func_82601_c();
					// false handles X here and true handles Z after the Z push.
					ConveyorHelper.lockSpeed(false, 0.125, entity, this.func_145831_w().func_180495_p(this.field_174879_c).func_177229_b(BlockMovingSlowStairPath.field_185512_D).func_176746_e());
					entity.field_70179_y += 0.125F * this.func_145831_w().func_180495_p(this.field_174879_c).func_177229_b(BlockMovingSlowStairPath.field_185512_D).func_176746_e().func_82599_e();
					ConveyorHelper.lockSpeed(true, 0.125, entity, this.func_145831_w().func_180495_p(this.field_174879_c).func_177229_b(BlockMovingSlowStairPath.field_185512_D).func_176746_e());
				}
			}
		}
	}

}
