// Stand-in for Forge's mod loader (not Forge): loads a @Mod class as Forge does, its id active while its
// pre-init handlers run.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader
{
	/** The id of the mod being loaded, the domain of registry names given without one. */
	public static String activeModId;

	public static Object load(Class<?> modClass) throws ReflectiveOperationException
	{
		activeModId = modClass.getAnnotation(Mod.class).modid();
		try
		{
			Object mod = modClass.newInstance();
			for (Method method : modClass.getMethods())
			{
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class)
				{
					method.invoke(mod, new FMLPreInitializationEvent());
				}
			}
			return mod;
		}
		finally
		{
			activeModId = null;
		}
	}
}
