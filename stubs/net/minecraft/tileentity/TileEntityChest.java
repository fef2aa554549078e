// Stand-in for Minecraft 1.11.2's TileEntityChest (not the game): a plain 27-slot inventory.
package net.minecraft.tileentity;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory
{
	private final ItemStack[] slots = new ItemStack[27];

	public TileEntityChest()
	{
		Arrays.fill(this.slots, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_()
	{
		return this.slots.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.slots[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// Stored as given; the game's chest also caps the stack size and marks itself dirty.
		this.slots[index] = stack;
	}
}
