/*
 * Evaluates two boolean sub-expressions in one context and yields their logical OR.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class BoolOrMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public BoolOrMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		boolean a = (boolean)this.methodA.run(context);
		// Both operands run first, so B still runs when A is already true.
		boolean b = (boolean)this.methodB.run(context);
		
		return a || b;
	}
}
