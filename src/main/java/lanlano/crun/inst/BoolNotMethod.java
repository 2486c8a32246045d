/*
 * Inverts one boolean sub-expression and prints the input and the result to standard output.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public class BoolNotMethod extends Method
{
	private Method method;
	
	public BoolNotMethod(Method method)
	{
		this.method = method;
	}
	
	@Override
	public Object run(ExecutionContext context)
	{
		Object obj = this.method.run(context);
		// A result that is not a Boolean fails this cast with an exception.
		boolean b = (boolean)obj;
		
		System.out.println("Got: " + b + " (" + obj + "). Returning: " + !b);
		
		return !b;
	}
}
