// Stand-in for Minecraft 1.11.2's NBTTagCompound (not the game): an absent key reads 0, "" or false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
	private final Map<String, Object> values = new HashMap<>();

	public void func_74768_a(String key, int value)
	{
		this.values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		Object value = this.values.get(key);
		// Only an Integer value reads back here; the game's compound reads any numeric tag,
		// including a boolean's byte, as an int.
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74778_a(String key, String value)
	{
		this.values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		Object value = this.values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public void func_74757_a(String key, boolean value)
	{
		this.values.put(key, value);
	}

	public boolean func_74767_n(String key)
	{
		return Boolean.TRUE.equals(this.values.get(key));
	}
}
