/*
 * Pushes entities along a fast stair each tick while its POWERED property is false. An entity in a
 * one-block box 1.1 high gets field_70138_W set and 0.25 added on X and Z in the direction from
 * field_185512_D after func_176746_e, each axis followed by ConveyorHelper.lockSpeed. Unlike the
 * down stair, it leaves field_70181_x alone, and players in ItemConveyorResistanceBoots are
 * skipped.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.tiles;

import com.valnevan.simplyconveyors.blocks.conveyors.normal.BlockMovingFastStairPath;
import com.valnevan.simplyconveyors.helpers.ConveyorHelper;
import com.valnevan.simplyconveyors.items.ItemConveyorResistanceBoots;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityFastMovingStair extends TileEntity implements ITickable
{
	@Override
    public void func_73660_a()
    {
		List<?> entities = this.func_145831_w().func_72872_a(Entity.class, new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), this.field_174879_c.func_177958_n() + 1, this.field_174879_c.func_177956_o() + 1.1F, this.field_174879_c.func_177952_p() + 1));
		for (Object obj : entities)
		{
			// The POWERED check runs for each entity, so a powered stair moves nothing.
			if (obj instanceof Entity && this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingFastStairPath.POWERED) == false)
			{
				Entity entity = (Entity) obj;
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) entity;
					// Players wearing conveyor resistance boots are not moved
					if (player.field_71071_by.field_70460_b.get(EntityEquipmentSlot.FEET.func_188454_b()) != ItemStack.field_190927_a && player.field_71071_by.field_70460_b.get(EntityEquipmentSlot.FEET.func_188454_b()).func_77973_b() instanceof ItemConveyorResistanceBoots)
					{
						// Skips only this player; entities after him in the list are still moved.
						continue;
					}
				}
				// Only an entity that passes the field_70122_E check, and for which func_70090_H
				// returns false, is moved.
				if (entity != null && entity.field_70122_E && !entity.func_70090_H())
				{
					entity.field_70138_W = 0.6F;
					// The direction is field_185512_D after func_176746_e only; the down stair
					// also applies func_176734_d. An X offset of 1 adds 0.25 to field_70159_w.
					entity.field_70159_w += 0.25F * this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingFastStairPath.field_185512_D).func_176746_e().func_82601_c();
					// Called with false after the X push and with true after the Z push, using the
					// same 0.25 and direction each time.
					ConveyorHelper.lockSpeed(false, 0.25D, entity, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingFastStairPath.field_185512_D).func_176746_e());
					entity.field_70179_y += 0.25F * this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingFastStairPath.field_185512_D).func_176746_e().func_82599_e();
					ConveyorHelper.lockSpeed(true, 0.25D, entity, this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingFastStairPath.field_185512_D).func_176746_e());
				}
			}
		}
    }
}
