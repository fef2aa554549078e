// Stand-in for Minecraft 1.11.2's ITickable (not the game): the world calls update() once a tick.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
