package com.valnevan.simplyconveyors.helpers;

import java.util.Random;

public class CodeHelper
{
	private static final Random RANDOM = new Random();

	/**
	 * A random whole number from min to max, both included.
	 */
	public static int getRangedRandom(int min, int max)
	{
		return min + RANDOM.nextInt(max - min + 1);
	}
}
