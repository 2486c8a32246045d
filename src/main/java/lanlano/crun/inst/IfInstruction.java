/*
 * Conditional statement that evaluates a boolean expression and runs one of two instruction lists
 * as a nested script sharing the caller's context.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;
import lanlano.crun.JsonCompiler;
import lanlano.crun.JsonScript;

import java.util.List;

public class IfInstruction extends Instruction
{
	private Method condition;
	private List<Instruction> ifTrue;
	private List<Instruction> ifFalse;
	
	public IfInstruction(String conditionVarName, List<Instruction> ifTrue, List<Instruction> ifFalse)
	{
		// The condition text is resolved into an expression once, at construction, rather than on
		// each execution.
		this.condition = JsonCompiler.getMethod(conditionVarName);
		this.ifTrue = ifTrue;
		this.ifFalse = ifFalse;
	}
	
	@Override
	public void execute(ExecutionContext context)
	{
		// The condition must yield a Boolean, or the cast throws.
		boolean conditionValue = (boolean)this.condition.run(context);
		
		if(conditionValue)
		{
			// An empty branch builds no script and does nothing.
			if(!this.ifTrue.isEmpty())
			{
				// The branch runs with the same context, so its changes stay visible to the
				// caller.
				new JsonScript(this.ifTrue).run(context);
			}
		}
		else
		{
			if(!this.ifFalse.isEmpty())
			{
				new JsonScript(this.ifFalse).run(context);
			}
		}
	}
}
