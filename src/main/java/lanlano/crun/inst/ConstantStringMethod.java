/*
 * Expression leaf that always yields the string fixed at construction.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class ConstantStringMethod extends Method
{
	private String text;
	
	public ConstantStringMethod(String text)
	{
		this.text = text;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		// The same String instance is returned on every call.
		return this.text;
	}
}
