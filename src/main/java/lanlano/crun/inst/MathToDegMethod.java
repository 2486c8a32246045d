/*
 * Converts a numeric sub-expression from radians to degrees as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathToDegMethod extends Method
{
	private Method methodA;
	
	public MathToDegMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// For example, pi gives 180.0, within floating-point precision.
		return Math.toDegrees(a.doubleValue());
	}
}
