package com.valnevan.simplyconveyors.items;

import com.valnevan.simplyconveyors.SimplyConveyorsCreativeTab;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

/**
 * Boots for the feet slot. The moving stairs leave a player wearing them alone.
 */
public class ItemConveyorResistanceBoots extends ItemArmor
{
	public ItemConveyorResistanceBoots(ItemArmor.ArmorMaterial material, String unlocalizedName)
	{
		super(material, 0, EntityEquipmentSlot.FEET);

		this.func_77637_a(SimplyConveyorsCreativeTab.INSTANCE);
		this.setRegistryName(unlocalizedName);
		this.func_77655_b(this.getRegistryName().toString().replace("simplyconveyors:", ""));
	}
}
