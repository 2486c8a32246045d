package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class GetArgMethod extends Method
{
	private int index;
	
	public GetArgMethod(int index)
	{
		this.index = index;
	}
	
	/**
	 * @return the value of the argument at this index, as an object
	 */
	@Override
	public Object run(ExecutionContext context)
	{
		// The index is fixed at construction, but the value is looked up on every run.
		return context.getArg(this.index);
	}
}
