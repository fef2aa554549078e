// Stand-in for Minecraft 1.11.2's AxisAlignedBB (not the game): a box that meets another when their insides overlap.
package net.minecraft.util.math;

public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		// Stored as given; the game's box takes the min and max of each pair, so reversed corners
		// are put right.
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
	}

	public boolean func_72326_a(AxisAlignedBB other)
	{
		return this.field_72340_a < other.field_72336_d && this.field_72336_d > other.field_72340_a && this.field_72338_b < other.field_72337_e && this.field_72337_e > other.field_72338_b && this.field_72339_c < other.field_72334_f && this.field_72334_f > other.field_72339_c;
	}
}
