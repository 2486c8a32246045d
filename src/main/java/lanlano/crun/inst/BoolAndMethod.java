/*
 * Evaluates two boolean sub-expressions in one context and yields their logical AND.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class BoolAndMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public BoolAndMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		boolean a = (boolean)this.methodA.run(context);
		// Both operands run before the test, so B still runs when A is false.
		boolean b = (boolean)this.methodB.run(context);
		
		return a && b;
	}
}
