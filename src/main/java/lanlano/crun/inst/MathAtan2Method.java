/*
 * Yields the angle, in radians, of the point whose y is the first operand and whose x is the
 * second.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class MathAtan2Method extends Method
{
	private Method methodA;
	private Method methodB;
	
	public MathAtan2Method(Method methodA, Method methodB)
	{
		this.methodA = methodA;
		this.methodB = methodB;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Number a = (Number)this.methodA.run(context);
		Number b = (Number)this.methodB.run(context);
		
		// Operand order matters: y is 1 and x is -1 gives about 2.356, which is three quarters of
		// pi.
		return Math.atan2(a.doubleValue(), b.doubleValue());
	}
}
