/*
 * Expression leaf that always yields the long fixed at construction.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class ConstantLongMethod extends Method
{
	private long number;
	
	public ConstantLongMethod(long number)
	{
		this.number = number;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		// The primitive is autoboxed, so callers receive a Long.
		return this.number;
	}
}
