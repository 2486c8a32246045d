/*
 * Yields the square root of a numeric sub-expression as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathSqrtMethod extends Method
{
	private Method methodA;
	
	public MathSqrtMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// A negative input gives NaN; for example, 9 gives 3.0.
		return Math.sqrt(a.doubleValue());
	}
}
