/*
 * Evaluates two boolean sub-expressions in one context and yields true when they match.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class BoolXnorMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public BoolXnorMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		boolean a = (boolean)this.methodA.run(context);
		boolean b = (boolean)this.methodB.run(context);
		
		// Both true or both false gives true, and mixed values give false.
		return !(a ^ b);
	}
}
