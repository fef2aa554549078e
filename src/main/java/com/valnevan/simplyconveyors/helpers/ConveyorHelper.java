package com.valnevan.simplyconveyors.helpers;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class ConveyorHelper
{
	/**
	 * Holds the entity's motion on one axis (Z when zAxis, else X) to at most speed in the sign of the
	 * direction's offset on that axis. An axis the direction does not point along is left alone.
	 */
	public static void lockSpeed(boolean zAxis, double speed, Entity entity, EnumFacing direction)
	{
		int offset = zAxis ? direction.func_82599_e() : direction.func_82601_c();
		double motion = zAxis ? entity.field_70179_y : entity.field_70159_w;

		if (offset == 1 && motion > speed)
		{
			motion = speed;
		}
		else if (offset == -1 && motion < -speed)
		{
			motion = -speed;
		}

		if (zAxis)
		{
			entity.field_70179_y = motion;
		}
		else
		{
			entity.field_70159_w = motion;
		}
	}
}
