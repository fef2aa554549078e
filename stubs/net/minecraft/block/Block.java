// Stand-in for Minecraft 1.11.2's Block (not the game): the members Simply Conveyors calls or overrides.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	protected final BlockStateContainer field_176227_L;
	protected boolean field_149783_u;
	private IBlockState defaultState;

	public Block(Material material)
	{
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}

	protected final void func_180632_j(IBlockState state)
	{
		this.defaultState = state;
	}

	public final IBlockState func_176223_P()
	{
		return this.defaultState;
	}

	/**
	 * These three setters ignore their argument here; the game's Block stores the creative tab,
	 * the hardness and the name.
	 */
	public Block func_149647_a(CreativeTabs tab)
	{
		return this;
	}

	public Block func_149711_c(float hardness)
	{
		return this;
	}

	public Block func_149663_c(String name)
	{
		return this;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	}

	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}

	public boolean func_149662_c(IBlockState state)
	{
		return true;
	}

	public IBlockState func_176203_a(int meta)
	{
		return this.func_176223_P();
	}

	/**
	 * This always gives 0, whereas the game's Block throws for a state that has properties.
	 */
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return this.func_176203_a(meta);
	}

	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
	{
	}

	public void func_176213_c(World world, BlockPos pos, IBlockState state)
	{
	}

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block)
	{
	}

	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
	}

	public boolean func_149744_f(IBlockState state)
	{
		return false;
	}

	public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return 0;
	}

	/**
	 * Always false in this stub, while Forge's Block answers true for a block that is a tile
	 * entity provider.
	 */
	public boolean hasTileEntity(IBlockState state)
	{
		return false;
	}

	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return null;
	}
}
