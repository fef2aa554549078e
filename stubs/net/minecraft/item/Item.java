// Stand-in for Minecraft 1.11.2's Item (not the game).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	public Item func_77637_a(CreativeTabs tab)
	{
		return this;
	}

	public Item func_77655_b(String name)
	{
		return this;
	}

	/** The ItemBlock registered for the block, null where none was. */
	public static Item func_150898_a(Block block)
	{
		for (Item item : GameRegistry.ITEMS.values())
		{
			if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == block)
			{
				return item;
			}
		}
		return null;
	}
}
