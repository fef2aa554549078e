/*
 * A horizontal-facing block that also carries a POWERED flag, with both stored in one metadata
 * number. Neighbour and placement checks set POWERED at once when func_175640_z turns true.
 * Clearing it goes through a scheduled call with delay 4, and func_180650_b checks again before
 * writing false.
 */
package com.valnevan.simplyconveyors.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPoweredFacing extends BlockHorizontal
{
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
	protected BlockPoweredFacing(Material materialIn)
	{
		super(materialIn);
		// Default state is facing NORTH with POWERED false.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(POWERED, false));
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { field_185512_D, POWERED });
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// The facing index sits in the low three bits and POWERED in bit 8.
		EnumFacing facing = EnumFacing.func_82600_a(meta & 7);
		// Example: meta 10 gives facing index 2 and POWERED true. A facing outside
		// field_185512_D's allowed values falls back to NORTH.
		return this.func_176223_P().func_177226_a(field_185512_D, field_185512_D.func_177700_c().contains(facing) ? facing : EnumFacing.NORTH).func_177226_a(POWERED, (meta & 8) != 0);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Mirrors the read above by OR-ing the facing's func_176745_a value with 8 when powered.
		return state.func_177229_b(field_185512_D).func_176745_a() | (state.func_177229_b(POWERED) ? 8 : 0);
	}
	
	@Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        // Passes the block now at pos, so placement runs the same power check as a neighbour
        // change.
        this.func_189540_a(state, worldIn, pos, worldIn.func_180495_p(pos).func_177230_c());
    }

	@Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn)
    {
        // Nothing changes when field_72995_K is true.
        if (!worldIn.field_72995_K)
        {
            if (state.func_177229_b(POWERED) && !worldIn.func_175640_z(pos))
            {
                // Clearing is scheduled with a delay of 4 instead of happening here.
                worldIn.func_175684_a(pos, this, 4);
            }
            else if (!state.func_177229_b(POWERED) && worldIn.func_175640_z(pos))
            {
            	worldIn.func_180501_a(pos, state.func_177226_a(POWERED, true), 2);
            }
        }
    }

	@Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if (!worldIn.field_72995_K && state.func_177229_b(POWERED) && !worldIn.func_175640_z(pos))
        {
            // Clears only if still unpowered when this runs, so power restored during the delay
            // keeps POWERED true.
            worldIn.func_180501_a(pos, state.func_177226_a(POWERED, false), 2);
        }
    }
}
