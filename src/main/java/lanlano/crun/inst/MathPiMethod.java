/*
 * Expression leaf that always yields pi.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathPiMethod extends Method
{
	@Override
	public Object run(ExecutionContext context)
	{
		// The value is boxed to a Double of about 3.14159.
		return Math.PI;
	}
}
