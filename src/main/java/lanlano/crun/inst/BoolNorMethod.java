/*
 * Evaluates two boolean sub-expressions in one context and yields true only when both are false.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class BoolNorMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public BoolNorMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		boolean a = (boolean)this.methodA.run(context);
		boolean b = (boolean)this.methodB.run(context);
		
		// Equals NOT (A OR B); for example, false and false gives true.
		return !a && !b;
	}
}
