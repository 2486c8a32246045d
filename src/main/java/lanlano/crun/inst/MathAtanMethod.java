/*
 * Yields the arc tangent, in radians, of a numeric sub-expression.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathAtanMethod extends Method
{
	private Method methodA;
	
	public MathAtanMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// The result lies between -pi/2 and pi/2; for example, 1 gives about 0.785.
		return Math.atan(a.doubleValue());
	}
}
