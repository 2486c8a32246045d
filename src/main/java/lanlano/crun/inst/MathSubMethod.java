/*
 * Subtracts the second numeric sub-expression from the first and yields a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathSubMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public MathSubMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		Number b = (Number)this.methodB.run(context);
		
		// Order matters: 5 and 3 give 2.0, while 3 and 5 give -2.0.
		return a.doubleValue() - b.doubleValue();
	}
}
