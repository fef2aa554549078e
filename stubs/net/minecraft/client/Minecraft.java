// Stand-in for Minecraft 1.11.2's client (not the game): the one instance and the world the host sets on it.
package net.minecraft.client;

import net.minecraft.world.World;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public World field_71441_e;

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}
}
