/*
 * Expression leaf yielding a fresh pseudo-random double on every call.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathRandomMethod extends Method
{
	@Override
	public Object run(ExecutionContext context)
	{
		// The value lies in the range 0.0 inclusive to 1.0 exclusive.
		return Math.random();
	}
}
