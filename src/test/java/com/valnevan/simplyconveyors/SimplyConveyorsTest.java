/*
 * Checks mod loading and the creative tabs. Reflection walks the Block fields of
 * SimplyConveyorsBlocks to compare them against the Forge registries. The tab test then points the
 * client at the fixture world and samples the road tab's icon many times within one tick and after
 * the next.
 */
package com.valnevan.simplyconveyors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntitySmeltingMovingPath;
import com.valnevan.simplyconveyors.items.ItemConveyorResistanceBoots;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

public class SimplyConveyorsTest extends WorldFixture
{
	@Test
	public void loadingRegistersEveryBlockWithItsItemTheBootsAndEveryTileEntity() throws Exception
	{
		Set<Class<?>> tiles = new HashSet<>();
		// Each public Block field must be registered under "simplyconveyors:" plus the field's
		// name, and must have an item.
		for (Field field : SimplyConveyorsBlocks.class.getFields())
		{
			if (field.getType() == Block.class)
			{
				Block block = (Block) field.get(null);
				assertSame(field.getName(), block, GameRegistry.BLOCKS.get("simplyconveyors:" + field.getName()));
				assertNotNull(field.getName(), Item.func_150898_a(block));
				if (block.hasTileEntity(block.func_176223_P()))
				{
					// A set is used, so blocks sharing one tile class count only once.
					tiles.add(block.createTileEntity(this.world, block.func_176223_P()).getClass());
				}
			}
		}
		assertEquals(17, GameRegistry.BLOCKS.size());
		assertTrue(GameRegistry.ITEMS.get("simplyconveyors:conveyor_resistance_boots") instanceof ItemConveyorResistanceBoots);
		// Added by hand; adding to a set is idempotent, so the total of 11 holds whether or not a
		// block field already supplied this class.
		tiles.add(TileEntitySmeltingMovingPath.class);
		assertEquals(11, tiles.size());
		assertTrue(GameRegistry.TILE_ENTITIES.values().containsAll(tiles));
	}

	@Test
	public void creativeTabsShowTheirBlocksAndTheRoadTabPicksAVariantEveryTwentyTicks()
	{
		assertSame(Item.func_150898_a(SimplyConveyorsBlocks.conveyor_slow), SimplyConveyorsCreativeTab.INSTANCE.func_78016_d().func_77973_b());
		assertSame(Item.func_150898_a(SimplyConveyorsBlocks.conveyor_vertical_slow), SimplyConveyorsSpecialCreativeTab.INSTANCE.func_151244_d().func_77973_b());

		// The road tab is checked against this world's ticks, so the client instance is given the
		// world before ticking.
		Minecraft.func_71410_x().field_71441_e = this.world;
		this.tick(20);
		Set<Integer> variants = new HashSet<>();
		ItemStack icon = null;
		// Within a single tick, 600 picks must cover 15 damage values, including 0 and 14.
		for (int i = 0; i < 600; i++)
		{
			icon = SimplyConveyorsRoadTab.INSTANCE.func_151244_d();
			assertSame(Item.func_150898_a(SimplyConveyorsBlocks.road_broken), icon.func_77973_b());
			variants.add(icon.func_77960_j());
		}
		assertEquals(15, variants.size());
		assertTrue(variants.contains(0) && variants.contains(14));

		this.tick(1);
		for (int i = 0; i < 50; i++)
		{
			// One tick later, func_78016_d must keep returning the damage of the last icon picked.
			assertEquals(icon.func_77960_j(), SimplyConveyorsRoadTab.INSTANCE.func_78016_d().func_77960_j());
		}
	}
}
