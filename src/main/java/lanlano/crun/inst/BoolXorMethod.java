/*
 * Evaluates two boolean sub-expressions in one context and yields true when they differ.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class BoolXorMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public BoolXorMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		boolean a = (boolean)this.methodA.run(context);
		boolean b = (boolean)this.methodB.run(context);
		
		// True and false gives true, while two equal values give false.
		return a ^ b;
	}
}
