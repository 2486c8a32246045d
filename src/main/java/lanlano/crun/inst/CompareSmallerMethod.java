/*
 * Evaluates two numeric sub-expressions and yields a Boolean telling whether the first is smaller.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class CompareSmallerMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public CompareSmallerMethod(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		// Any Number subclass is accepted here, and a non-number fails the cast.
		Number a = (Number)this.methodA.run(context);
		Number b = (Number)this.methodB.run(context);
		
		// Mixed types compare as doubles; for example, a long 1 against a double 1.5 gives true.
		return a.doubleValue() < b.doubleValue();
	}
}
