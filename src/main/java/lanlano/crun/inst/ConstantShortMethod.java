/*
 * Expression leaf that always yields the short fixed at construction.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class ConstantShortMethod extends Method
{
	private short number;
	
	public ConstantShortMethod(short number)
	{
		this.number = number;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		// The primitive is autoboxed, so callers receive a Short.
		return this.number;
	}
}
