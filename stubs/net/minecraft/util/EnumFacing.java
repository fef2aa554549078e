// Stand-in for Minecraft 1.11.2's EnumFacing (not the game): the six facings with the game's indices and arithmetic.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing
{
	DOWN(0, 1, -1, new Vec3i(0, -1, 0)),
	UP(1, 0, -1, new Vec3i(0, 1, 0)),
	NORTH(2, 3, 2, new Vec3i(0, 0, -1)),
	SOUTH(3, 2, 0, new Vec3i(0, 0, 1)),
	WEST(4, 5, 1, new Vec3i(-1, 0, 0)),
	EAST(5, 4, 3, new Vec3i(1, 0, 0));

	private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };
	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final Vec3i directionVec;

	EnumFacing(int index, int opposite, int horizontalIndex, Vec3i directionVec)
	{
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.directionVec = directionVec;
	}

	public int func_176745_a()
	{
		return this.index;
	}

	public EnumFacing func_176734_d()
	{
		return values()[this.opposite];
	}

	public EnumFacing func_176746_e()
	{
		return func_176731_b(this.horizontalIndex() + 1);
	}

	public EnumFacing func_176735_f()
	{
		return func_176731_b(this.horizontalIndex() + 3);
	}

	private int horizontalIndex()
	{
		if (this.horizontalIndex < 0)
		{
			// In this stub, func_176735_f also throws with this Y-rotated message; the game's
			// counter-clockwise turn uses its own CCW message.
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
		return this.horizontalIndex;
	}

	public int func_82601_c()
	{
		return this.directionVec.func_177958_n();
	}

	public int func_82599_e()
	{
		return this.directionVec.func_177952_p();
	}

	public Vec3i func_176730_m()
	{
		return this.directionVec;
	}

	public static EnumFacing func_82600_a(int index)
	{
		return values()[Math.abs(index % 6)];
	}

	public static EnumFacing func_176731_b(int horizontalIndex)
	{
		return HORIZONTALS[Math.abs(horizontalIndex % 4)];
	}

	/** The facing whose direction lies nearest the vector: the largest dot product, NORTH when none is above 0. */
	public static EnumFacing func_176737_a(float x, float y, float z)
	{
		EnumFacing best = NORTH;
		float bestDot = Float.MIN_VALUE;
		for (EnumFacing facing : values())
		{
			float dot = x * facing.directionVec.func_177958_n() + y * facing.directionVec.func_177956_o() + z * facing.directionVec.func_177952_p();
			if (dot > bestDot)
			{
				bestDot = dot;
				best = facing;
			}
		}
		return best;
	}
}
