/*
 * Rounds a numeric sub-expression to the nearest integer, with ties going toward positive
 * infinity. The result type depends on the input type.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathRoundMethod extends Method
{
	private Method methodA;
	
	public MathRoundMethod(Method methodA)
	{
		this.methodA = methodA;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		
		// A Float input takes the float overload, which yields an Integer; for example, 2.5f gives
		// 3.
		if(a instanceof Float flt)
		{
			return Math.round(flt.floatValue());
		}
		else if(a instanceof Double dbl)
		{
			// A Double input yields a Long; for example, -2.5 gives -2.
			return Math.round(dbl.doubleValue());
		}
		else
		{
			// Any other Number is widened to double and also yields a Long.
			return Math.round(a.doubleValue());
		}
	}
}
