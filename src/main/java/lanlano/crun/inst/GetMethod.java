package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class GetMethod extends Method
{
	private String name;
	
	public GetMethod(String name)
	{
		this.name = name;
	}
	
	/**
	 * @return the value that a SET stored under this name, or null if none was stored
	 */
	@Override
	public Object run(ExecutionContext context)
	{
		// The name is fixed at construction, but the value is looked up on every run.
		return context.getVar(this.name);
	}
}
