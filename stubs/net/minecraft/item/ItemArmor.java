// Stand-in for Minecraft 1.11.2's ItemArmor (not the game): an armour item for one equipment slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item
{
	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
	{
	}

	public enum ArmorMaterial
	{
		IRON
	}
}
