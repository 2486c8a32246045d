/*
 * Evaluates two numeric sub-expressions and yields a Boolean telling whether the first is greater.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class CompareBiggerMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public CompareBiggerMethod(Method methodA, Method methodB)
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
		
		// Comparing as doubles lets mixed types compare, so an int 3 against a float 2.5 gives
		// true.
		return a.doubleValue() > b.doubleValue();
	}
}
