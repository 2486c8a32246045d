/*
 * Yields the arc sine, in radians, of a numeric sub-expression.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathAsinMethod extends Method
{
	private Method methodA;
	
	public MathAsinMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// Inputs outside -1 to 1 give NaN; for example, 1 gives about 1.5708.
		return Math.asin(a.doubleValue());
	}
}
