// Stand-in for Minecraft 1.11.2's BlockStateContainer (not the game): one state object per combination
// of property values, so states compare by identity; an unknown property or value throws, as in the game.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
	private final Map<Map<IProperty<?>, Object>, IBlockState> states = new HashMap<>();
	private final IBlockState baseState;

	/**
	 * The game's container checks each property's name and allowed values and throws on a bad one;
	 * this stub builds states for whatever properties it is given.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		List<Map<IProperty<?>, Object>> combinations = new ArrayList<>();
		combinations.add(new HashMap<>());
		for (IProperty<?> property : properties)
		{
			List<Map<IProperty<?>, Object>> next = new ArrayList<>();
			for (Map<IProperty<?>, Object> combination : combinations)
			{
				for (Object value : property.func_177700_c())
				{
					Map<IProperty<?>, Object> values = new HashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			}
			combinations = next;
		}
		for (Map<IProperty<?>, Object> values : combinations)
		{
			this.states.put(values, new State(block, values));
		}
		this.baseState = this.states.get(combinations.get(0));
	}

	public IBlockState func_177621_b()
	{
		return this.baseState;
	}

	private class State implements IBlockState
	{
		private final Block block;
		private final Map<IProperty<?>, Object> values;

		State(Block block, Map<IProperty<?>, Object> values)
		{
			this.block = block;
			this.values = values;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T func_177229_b(IProperty<T> property)
		{
			if (!this.values.containsKey(property))
			{
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
			}
			return (T) this.values.get(property);
		}

		@Override
		public <T, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			if (!this.values.containsKey(property) || !property.func_177700_c().contains(value))
			{
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.block);
			}
			Map<IProperty<?>, Object> changed = new HashMap<>(this.values);
			changed.put(property, value);
			return BlockStateContainer.this.states.get(changed);
		}

		@Override
		public Block func_177230_c()
		{
			return this.block;
		}
	}
}
