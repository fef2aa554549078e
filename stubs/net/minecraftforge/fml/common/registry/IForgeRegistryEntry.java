// Stand-in for Forge's IForgeRegistryEntry (not Forge): the registry name of a block or item.
package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry
{
	class Impl<T> implements IForgeRegistryEntry
	{
		private ResourceLocation registryName;

		/** A name with no domain takes the id of the mod being loaded. */
		@SuppressWarnings("unchecked")
		public final T setRegistryName(String name)
		{
			this.registryName = new ResourceLocation(name.indexOf(':') < 0 ? Loader.activeModId + ":" + name : name);
			return (T) this;
		}

		public final ResourceLocation getRegistryName()
		{
			return this.registryName;
		}
	}
}
