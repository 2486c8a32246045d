/*
 * Yields the arc cosine, in radians, of a numeric sub-expression.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathAcosMethod extends Method
{
	private Method methodA;
	
	public MathAcosMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// Inputs outside -1 to 1 give NaN; for example, 2 gives NaN.
		return Math.acos(a.doubleValue());
	}
}
