/*
 * Expression leaf that always yields the float fixed at construction.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class ConstantFloatMethod extends Method
{
	private float number;
	
	public ConstantFloatMethod(float number)
	{
		this.number = number;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		// The primitive is autoboxed, so callers receive a Float.
		return this.number;
	}
}
