// Stand-in for Minecraft 1.11.2's IProperty (not the game): a block state property and its allowed values.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T>
{
	Collection<T> func_177700_c();
}
