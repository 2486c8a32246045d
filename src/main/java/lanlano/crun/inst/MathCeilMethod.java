/*
 * Rounds a numeric sub-expression up to a whole value, still as a Double.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathCeilMethod extends Method
{
	private Method methodA;
	
	public MathCeilMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// Rounds toward positive infinity, so -1.5 gives -1.0 and 1.2 gives 2.0.
		return Math.ceil(a.doubleValue());
	}
}
