package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class ConstantStringMethod extends Method
{
	private String number;
	
	public ConstantStringMethod(String number)
	{
		this.number = number;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		// Returned as a String, so the numeric methods' Number cast would throw on it.
		return this.number;
	}
}
