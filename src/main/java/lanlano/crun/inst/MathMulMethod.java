/*
 * Multiplies two numeric sub-expressions and always yields a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathMulMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public MathMulMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		Number b = (Number)this.methodB.run(context);
		
		// Operands are widened to double, so 4 times 2 yields 8.0 rather than an integer.
		return a.doubleValue() * b.doubleValue();
	}
}
