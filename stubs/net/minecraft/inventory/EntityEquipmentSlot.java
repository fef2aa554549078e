// Stand-in for Minecraft 1.11.2's EntityEquipmentSlot (not the game): the armour slot the mod reads.
package net.minecraft.inventory;

public enum EntityEquipmentSlot
{
	FEET(0);

	private final int index;

	EntityEquipmentSlot(int index)
	{
		this.index = index;
	}

	public int func_188454_b()
	{
		return this.index;
	}
}
