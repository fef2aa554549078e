/*
 * Each tick, while the block is not powered, pushes entities on this fast stair belt along it at
 * 0.5 and pulls them down, skipping players who wear conveyor resistance boots. The push direction
 * is the block's facing turned clockwise and then reversed, so it runs against the direction used
 * by TileEntityFastestMovingStair. ConveyorHelper.lockSpeed gets each horizontal axis with the
 * same speed and direction.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.tiles;

import com.valnevan.simplyconveyors.blocks.conveyors.normal.BlockMovingFastestStairPath;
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

public class TileEntityFastestDownMovingStair extends TileEntity implements ITickable
{

	public TileEntityFastestDownMovingStair()
	{
	}

	@Override
	public void func_73660_a()
	{
		// The box covers the block and 0.1 above its top, so it catches entities resting on the
		// upper surface as well as those inside the block.
		List<?> entities = func_145831_w().func_72872_a(Entity.class, new AxisAlignedBB(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), this.field_174879_c.func_177958_n() + 1, this.field_174879_c.func_177956_o() + 1.1F, this.field_174879_c.func_177952_p() + 1));

		for (Object obj : entities)
		{
			// POWERED is read again for every entity, and while it is true nothing is moved.
			if (obj instanceof Entity && !this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockMovingFastestStairPath.POWERED))
			{
				Entity entity = (Entity) obj;

				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) entity;

					// Only players whose feet armour slot holds ItemConveyorResistanceBoots are
					// skipped; other entities and players without the boots carry on below.
					if (player.field_71071_by.field_70460_b.get(EntityEquipmentSlot.FEET.func_188454_b()) != ItemStack.field_190927_a && player.field_71071_by.field_70460_b.get(EntityEquipmentSlot.FEET.func_188454_b()).func_77973_b() instanceof ItemConveyorResistanceBoots)
					{
						continue;
					}
				}

				// Only entities on the ground and out of water are moved, so falling or swimming
				// entities pass through untouched.
				if (entity != null && entity.field_70122_E && !entity.func_70090_H())
				{
					entity.field_70138_W = 0.6F;
					// Vertical motion drops by 0.5 and is then capped at -0.5: 0.0 becomes -0.5,
					// and -0.3 becomes -0.8 and is clamped to -0.5.
					entity.field_70181_x -= 0.5;

					if (entity.field_70181_x < -0.5)
					{
						entity.field_70181_x = -0.5;
					}

					// Example: facing NORTH turns clockwise to EAST, and reversed that is WEST,
					// whose X offset is -1, so X motion falls by 0.5 and the Z step below adds 0.5
					// × 0.
					entity.field_70159_w += 0.5F * this.func_145831_w().func_180495_p(this.field_174879_c).func_177229_b(BlockMovingFastestStairPath.field_185512_D).func_176746_e().func_176734_d().func_82601_c();
					// false marks the X pass and true the Z pass; each gets the push speed and
					// direction.
					ConveyorHelper.lockSpeed(false, 0.5, entity, this.func_145831_w().func_180495_p(this.field_174879_c).func_177229_b(BlockMovingFastestStairPath.field_185512_D).func_176746_e().func_176734_d());
					entity.field_70179_y += 0.5F * this.func_145831_w().func_180495_p(this.field_174879_c).func_177229_b(BlockMovingFastestStairPath.field_185512_D).func_176746_e().func_176734_d().func_82599_e();
					ConveyorHelper.lockSpeed(true, 0.5, entity, this.func_145831_w().func_180495_p(this.field_174879_c).func_177229_b(BlockMovingFastestStairPath.field_185512_D).func_176746_e().func_176734_d());
				}
			}
		}
	}

}
