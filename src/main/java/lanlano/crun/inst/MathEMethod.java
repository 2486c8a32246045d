/*
 * Expression leaf that always yields Euler's number.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathEMethod extends Method
{
	@Override
	public Object run(ExecutionContext context)
	{
		// The value is boxed to a Double of about 2.718.
		return Math.E;
	}
}
