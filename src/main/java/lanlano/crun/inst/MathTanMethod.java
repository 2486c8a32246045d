/*
 * Yields the tangent of a numeric sub-expression taken as radians.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathTanMethod extends Method
{
	private Method methodA;
	
	public MathTanMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// The input is in radians, so pi/4 gives about 1.0.
		return Math.tan(a.doubleValue());
	}
}
