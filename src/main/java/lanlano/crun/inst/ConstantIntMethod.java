/*
 * Expression leaf that always yields the int fixed at construction.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class ConstantIntMethod extends Method
{
	private int number;
	
	public ConstantIntMethod(int number)
	{
		this.number = number;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		// The primitive is autoboxed, so callers receive an Integer.
		return this.number;
	}
}
