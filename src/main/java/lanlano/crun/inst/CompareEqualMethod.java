/*
 * Evaluates two numeric sub-expressions and yields a Boolean telling whether they are numerically
 * equal.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class CompareEqualMethod extends Method
{
	private Method methodA;
	private Method methodB;
	
	public CompareEqualMethod(Method methodA, Method methodB)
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
		
		// Both values become doubles, so an int 2 equals a double 2.0, while NaN never equals
		// anything.
		return a.doubleValue() == b.doubleValue();
	}
}
