/*
 * Yields the IEEE 754 remainder of dividing the first numeric sub-expression by the second.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathIEEERemainderMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public MathIEEERemainderMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		Number b = (Number)this.methodB.run(context);
		
		// The quotient is rounded to the nearest integer instead of truncated, so 5 and 3 give 5 -
		// 3*2 = -1.0, whereas Java's % operator gives 2.
		return Math.IEEEremainder(a.doubleValue(), b.doubleValue());
	}
}
