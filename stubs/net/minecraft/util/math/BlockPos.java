// Stand-in for Minecraft 1.11.2's BlockPos (not the game).
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos func_177971_a(Vec3i offset)
	{
		// Always a new BlockPos here, even for a zero offset, where the game returns this same
		// position.
		return new BlockPos(this.func_177958_n() + offset.func_177958_n(), this.func_177956_o() + offset.func_177956_o(), this.func_177952_p() + offset.func_177952_p());
	}

	public BlockPos func_177972_a(EnumFacing facing)
	{
		return this.func_177971_a(facing.func_176730_m());
	}
}
