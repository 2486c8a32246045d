/*
 * Converts a numeric sub-expression from degrees to radians as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathToRadMethod extends Method
{
	private Method methodA;
	
	public MathToRadMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// For example, 180 gives pi, within floating-point precision.
		return Math.toRadians(a.doubleValue());
	}
}
