/*
 * Expression leaf that always yields the double fixed at construction.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class ConstantDoubleMethod extends Method
{
	private double number;
	
	public ConstantDoubleMethod(double number)
	{
		this.number = number;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		// The primitive is autoboxed, so callers receive a Double.
		return this.number;
	}
}
