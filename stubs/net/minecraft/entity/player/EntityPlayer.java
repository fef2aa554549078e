// Stand-in for Minecraft 1.11.2's EntityPlayer (not the game): a player and its inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();

	public EntityPlayer(World world)
	{
		super(world);
	}
}
