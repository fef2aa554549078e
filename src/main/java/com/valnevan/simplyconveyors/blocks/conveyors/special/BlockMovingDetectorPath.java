/*
 * Defines a flat belt block with two properties, the horizontal facing and POWERED. Entity contact
 * is handed to conveyor_slow, so the block moves entities as a slow path does. A
 * TileEntityDetectorPath, made for each block, sets POWERED. The block turns that into 15 or 0
 * from func_180656_a on every side. Both properties are packed into metadata, so the flag is
 * stored with the block.
 */
package com.valnevan.simplyconveyors.blocks.conveyors.special;

import com.valnevan.simplyconveyors.SimplyConveyorsSpecialCreativeTab;
import com.valnevan.simplyconveyors.blocks.SimplyConveyorsBlocks;
import com.valnevan.simplyconveyors.blocks.conveyors.tiles.TileEntityDetectorPath;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A slow path that gives redstone power 15 while its tile sees a matching entity on it. Only the
 * tile sets POWERED.
 */
public class BlockMovingDetectorPath extends BlockHorizontal
{
	/**
	 * Also used by the upside-down subclass; the constructor makes false the default.
	 */
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

	public BlockMovingDetectorPath(Material material, String unlocalizedName)
	{
		super(material);

		this.func_149647_a(SimplyConveyorsSpecialCreativeTab.INSTANCE);
		this.func_149711_c(1.5F);
		this.setRegistryName(unlocalizedName);
		this.func_149663_c(this.getRegistryName().toString().replace("simplyconveyors:", ""));
		// The default state faces NORTH and is unpowered.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(POWERED, false));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return SimplyConveyorsBlocks.CONVEYOR_AABB;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149662_c(IBlockState blockState)
	{
		return false;
	}

	@Override
	public boolean func_149744_f(IBlockState state)
	{
		return true;
	}

	@Override
	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		// The side argument is ignored, so every side gets the same strength.
		return state.func_177229_b(POWERED) ? 15 : 0;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// The facing index sits in the low three bits and POWERED in bit 8.
		EnumFacing facing = EnumFacing.func_82600_a(meta & 7);
		// Value 8 carries POWERED. For example, meta 8 has facing bits 0, which are not
		// horizontal, so it reads as NORTH and powered.
		return this.func_176223_P().func_177226_a(field_185512_D, field_185512_D.func_177700_c().contains(facing) ? facing : EnumFacing.NORTH).func_177226_a(POWERED, (meta & 8) != 0);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// This is the inverse of func_176203_a: the facing index, plus 8 when powered. A powered
		// state whose index is 3 writes 11.
		return state.func_177229_b(field_185512_D).func_176745_a() | (state.func_177229_b(POWERED) ? 8 : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { field_185512_D, POWERED });
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState blockState, Entity entity)
	{
		// Movement comes entirely from conveyor_slow; detection happens only in the tile.
		SimplyConveyorsBlocks.conveyor_slow.func_180634_a(world, pos, blockState, entity);
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// The facing is opposite the placer's func_174811_aO, as with the holding and transporter
		// paths.
		return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return new TileEntityDetectorPath();
	}
}
