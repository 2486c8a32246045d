/*
 * Yields the cosine of a numeric sub-expression taken as radians.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathCosMethod extends Method
{
	private Method methodA;
	
	public MathCosMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// The input is in radians, so pi gives -1.0, and degrees must be converted first.
		return Math.cos(a.doubleValue());
	}
}
