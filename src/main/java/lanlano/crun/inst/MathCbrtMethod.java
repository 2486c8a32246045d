/*
 * Yields the cube root of a numeric sub-expression as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathCbrtMethod extends Method
{
	private Method methodA;
	
	public MathCbrtMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// Negative inputs are allowed, so -8 gives -2.0, unlike a square root.
		return Math.cbrt(a.doubleValue());
	}
}
