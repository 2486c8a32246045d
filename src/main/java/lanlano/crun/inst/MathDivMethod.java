/*
 * Divides the first numeric sub-expression by the second and yields a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathDivMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public MathDivMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		Number b = (Number)this.methodB.run(context);
		
		// Floating division never throws, so 1 divided by 0 gives Infinity and 0 divided by 0
		// gives NaN, and 7 divided by 2 gives 3.5.
		return a.doubleValue() / b.doubleValue();
	}
}
