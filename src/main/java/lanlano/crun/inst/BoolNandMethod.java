/*
 * Evaluates two boolean sub-expressions in one context and yields true unless both are true.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class BoolNandMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public BoolNandMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		boolean a = (boolean)this.methodA.run(context);
		boolean b = (boolean)this.methodB.run(context);
		
		// Equals NOT (A AND B); for example, true and false gives true.
		return !a || !b;
	}
}
