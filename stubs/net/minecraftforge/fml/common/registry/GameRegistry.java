// Stand-in for Forge's GameRegistry (not Forge): blocks and items by registry name, tile entity classes by id.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<String, Block> BLOCKS = new LinkedHashMap<>();
	public static final Map<String, Item> ITEMS = new LinkedHashMap<>();
	public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();

	public static <K extends IForgeRegistryEntry.Impl<?>> K register(K entry)
	{
		if (entry instanceof Block)
		{
			BLOCKS.put(entry.getRegistryName().toString(), (Block) entry);
		}
		else
		{
			ITEMS.put(entry.getRegistryName().toString(), (Item) entry);
		}
		return entry;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		// Kept as the raw string; the game keys the class by a ResourceLocation, giving an id with
		// no domain the minecraft one.
		TILE_ENTITIES.put(id, tileEntityClass);
	}
}
