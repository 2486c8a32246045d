/*
 * Adds two numeric sub-expressions and always yields a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathAddMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public MathAddMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		Number b = (Number)this.methodB.run(context);
		
		// Integer inputs are widened, so 2 plus 3 yields 5.0 as a Double, not the integer 5.
		return a.doubleValue() + b.doubleValue();
	}
}
