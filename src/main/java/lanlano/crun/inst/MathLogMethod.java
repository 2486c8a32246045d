/*
 * Yields the natural logarithm of a numeric sub-expression as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathLogMethod extends Method
{
	private Method methodA;
	
	public MathLogMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// For example, 1 gives 0.0, 0 gives -Infinity, and a negative input gives NaN.
		return Math.log(a.doubleValue());
	}
}
