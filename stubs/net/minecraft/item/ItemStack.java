// Stand-in for Minecraft 1.11.2's ItemStack (not the game): item, count and metadata; a block with no
// registered ItemBlock gives an empty stack, as in the game.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);
	private final Item item;
	private final int count;
	private final int meta;

	public ItemStack(Block block)
	{
		this(block, 1, 0);
	}

	public ItemStack(Block block, int count, int meta)
	{
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	private ItemStack(Item item, int count, int meta)
	{
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public boolean func_190926_b()
	{
		return this.item == null || this.count <= 0;
	}

	public Item func_77973_b()
	{
		return this.item;
	}

	public int func_77960_j()
	{
		return this.meta;
	}
}
