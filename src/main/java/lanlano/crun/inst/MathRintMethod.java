/*
 * Rounds a numeric sub-expression to the nearest whole value, as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathRintMethod extends Method
{
	private Method methodA;
	
	public MathRintMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// Ties go to the even neighbour, so 2.5 gives 2.0 and 3.5 gives 4.0.
		return Math.rint(a.doubleValue());
	}
}
