/*
 * Yields e raised to the power of a numeric sub-expression.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathExpMethod extends Method
{
	private Method methodA;
	
	public MathExpMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// For example, 0 gives 1.0, and large inputs overflow to Infinity.
		return Math.exp(a.doubleValue());
	}
}
