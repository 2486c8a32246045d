/*
 * Rounds a numeric sub-expression down to a whole value, still as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathFloorMethod extends Method
{
	private Method methodA;
	
	public MathFloorMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// Rounds toward negative infinity, so -1.5 gives -2.0 and 1.8 gives 1.0.
		return Math.floor(a.doubleValue());
	}
}
