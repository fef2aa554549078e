// Stand-in for Minecraft 1.11.2's Entity (not the game): position, motion, size and box, and the flags the mod reads.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity
{
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public boolean field_70122_E;
	public float field_70138_W;
	public float field_70177_z;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	protected boolean field_70171_ac;
	private boolean sneaking;
	private AxisAlignedBB boundingBox;

	/**
	 * The world argument is dropped here, while the game's Entity keeps it as the entity's world.
	 */
	public Entity(World world)
	{
		this.func_70107_b(0, 0, 0);
	}

	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double half = this.field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half);
	}

	public AxisAlignedBB func_174813_aQ()
	{
		return this.boundingBox;
	}

	public EnumFacing func_174811_aO()
	{
		return EnumFacing.func_176731_b((int) Math.floor(this.field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public boolean func_70090_H()
	{
		return this.field_70171_ac;
	}
}
