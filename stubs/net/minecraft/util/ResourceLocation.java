// Stand-in for Minecraft 1.11.2's ResourceLocation (not the game): "domain:path", domain "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String location)
	{
		int colon = location.indexOf(':');
		this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
		this.path = location.substring(colon + 1);
	}

	@Override
	public String toString()
	{
		return this.domain + ":" + this.path;
	}
}
