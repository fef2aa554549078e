/*
 * Registers the mod's content with Forge in pre-initialization, which Forge calls through the
 * @Mod.EventHandler annotation. The blocks and their items come from SimplyConveyorsBlocks.init.
 * Then a pair of iron conveyor resistance boots is registered, and eleven tile entity classes,
 * each under an id made of MODID, a colon and a snake-case name. The class keeps no state of its
 * own beyond MODID.
 */
package com.valnevan.simplyconveyors;

import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityDetectorBackwardsPath;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityDetectorPath;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityFastDownMovingStair;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityFastMovingStair;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityFastestDownMovingStair;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityFastestMovingStair;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntitySlowDownMovingStair;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntitySlowMovingStair;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntitySmeltingMovingPath;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityTransporterPath;
import com.valnevan.simplyconveyors.blocks.tiles.TileEntityBackwardsHoldingPath;
import com.valnevan.simplyconveyors.items.ItemConveyorResistanceBoots;

import net.minecraft.item.ItemArmor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = SimplyConveyors.MODID, name = "Simply Conveyors", version = "1.11.2")
public class SimplyConveyors
{
	/**
	 * The block and item constructors strip the literal "simplyconveyors:" from their registry
	 * names, so this value and that literal must stay equal.
	 */
	public static final String MODID = "simplyconveyors";

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Blocks come first, because init fills the static block fields that the rest of the mod
		// reads.
		SimplyConveyorsBlocks.init();
		// The boots get the iron material and 0 as the second argument to ItemArmor's constructor.
		GameRegistry.register(new ItemConveyorResistanceBoots(ItemArmor.ArmorMaterial.IRON, "conveyor_resistance_boots"));

		// These ids go into saved tile data, so renaming one leaves tiles saved under the old id
		// unmatched.
		GameRegistry.registerTileEntity(TileEntitySlowMovingStair.class, MODID + ":slow_moving_stair");
		GameRegistry.registerTileEntity(TileEntityFastMovingStair.class, MODID + ":fast_moving_stair");
		GameRegistry.registerTileEntity(TileEntityFastestMovingStair.class, MODID + ":fastest_moving_stair");
		GameRegistry.registerTileEntity(TileEntitySlowDownMovingStair.class, MODID + ":slow_down_moving_stair");
		GameRegistry.registerTileEntity(TileEntityFastDownMovingStair.class, MODID + ":fast_down_moving_stair");
		GameRegistry.registerTileEntity(TileEntityFastestDownMovingStair.class, MODID + ":fastest_down_moving_stair");
		GameRegistry.registerTileEntity(TileEntityBackwardsHoldingPath.class, MODID + ":backwards_holding_path");
		GameRegistry.registerTileEntity(TileEntityDetectorPath.class, MODID + ":detector_path");
		GameRegistry.registerTileEntity(TileEntityDetectorBackwardsPath.class, MODID + ":detector_backwards_path");
		GameRegistry.registerTileEntity(TileEntityTransporterPath.class, MODID + ":transporter_path");
		// No block creates this one, but a saved world can hold it.
		GameRegistry.registerTileEntity(TileEntitySmeltingMovingPath.class, MODID + ":smelting_moving_path");
	}
}
