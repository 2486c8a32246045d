/*
 * Raises the first numeric sub-expression to the power of the second.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathPowMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public MathPowMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		Number b = (Number)this.methodB.run(context);
		
		// The first operand is the base, so 2 and 10 give 1024.0, and a negative base with 0.5
		// gives NaN.
		return Math.pow(a.doubleValue(), b.doubleValue());
	}
}
