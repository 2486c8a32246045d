/*
 * Yields the base-10 logarithm of a numeric sub-expression as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathLog10Method extends Method
{
	private Method methodA;
	
	public MathLog10Method(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// For example, 1000 gives 3.0, 0 gives -Infinity, and a negative input gives NaN.
		return Math.log10(a.doubleValue());
	}
}
