// Stand-in for Minecraft 1.11.2's Material (not the game): the materials Simply Conveyors names.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151573_f = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151579_a = new Material();
}
