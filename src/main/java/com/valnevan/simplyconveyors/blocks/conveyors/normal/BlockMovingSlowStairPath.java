package com.valnevan.simplyconveyors.blocks.conveyors.normal;

import com.valnevan.simplyconveyors.SimplyConveyorsCreativeTab;
import com.valnevan.simplyconveyors.blocks.BlockPoweredFacing;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntitySlowDownMovingStair;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntitySlowMovingStair;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Slow moving stair. One class serves the up stair and the down stair; its tile does the moving.
 */
public class BlockMovingSlowStairPath extends BlockPoweredFacing
{
	private final boolean down;

	public BlockMovingSlowStairPath(Material material, String unlocalizedName, boolean down)
	{
		super(material);

		this.down = down;
		this.func_149647_a(SimplyConveyorsCreativeTab.INSTANCE);
		this.func_149711_c(1.5F);
		this.setRegistryName(unlocalizedName);
		this.func_149663_c(this.getRegistryName().toString().replace("simplyconveyors:", ""));
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// The up stair pushes along facing.func_176746_e(), so this facing makes it push the way the
		// placer looks.
		return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176735_f());
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return this.down ? new TileEntitySlowDownMovingStair() : new TileEntitySlowMovingStair();
	}
}
