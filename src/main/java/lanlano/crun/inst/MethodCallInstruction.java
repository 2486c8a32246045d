package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;
import lanlano.crun.JsonCompiler;

import java.util.ArrayList;
import java.util.List;

public class MethodCallInstruction extends Instruction
{
	private String varNameOfType;
	private String functionName;
	private List<Method> argMethods = new ArrayList<Method>();
	
	public MethodCallInstruction(String methodStr)
	{
		if(methodStr.startsWith("METHOD "))
		{
			// Seven characters is the length of the "METHOD " prefix, which is optional.
			methodStr = methodStr.substring(7);
		}
		
		// Splits on the first dot only: "p.move(x)" gives variable "p" and function "move".
		this.varNameOfType = methodStr.split("\\.", 2)[0];
		// A string lacking a dot or an opening paren throws ArrayIndexOutOfBoundsException here.
		this.functionName = methodStr.split("\\.", 2)[1].split("\\(", 2)[0];
		
		String argPart = methodStr.split("\\.", 2)[1].split("\\(", 2)[1];
		
		argPart = argPart.strip();
		
		if(argPart.length() == 1 || argPart.equals("[])")) // If just the ")" or "[])" part is left, parameterless
		{
			return; // Leave the rest blank
		}
		
		//Otherwise, read the stuff inbetween the parens
		argPart = argPart.substring(argPart.startsWith("[") ? 1 : 0, argPart.length() - 1); //Drop a leading [ and the closing paren; the split already took the opening one
		String[] argStrings = argPart.split(",");
		
		for(String argStr : argStrings)
		{
			argStr = argStr.strip(); //Remove whitespace left around in place
			
			// Square brackets around an argument are stripped, and so is a lone one at either end.
			if(argStr.startsWith("[") && argStr.endsWith("]"))
			{
				argStr = argStr.substring(1, argStr.length() - 1);
			}
			if(argStr.startsWith("["))
			{
				argStr = argStr.substring(1);
			}
			if(argStr.endsWith("]"))
			{
				argStr = argStr.substring(0, argStr.length() - 1);
			}
			
			Method method = JsonCompiler.getMethod(argStr);
			this.argMethods.add(method);
		}
	}
	
	@Override
	public void execute(ExecutionContext context)
	{
		Class<?> type = context.getVarType(this.varNameOfType);
		Object self = context.getVar(this.varNameOfType);
		
		List<Object> args = new ArrayList<Object>();
		
		// Arguments are evaluated in order on every execute, before the call.
		for(Method method : this.argMethods)
		{
			args.add(method.run(context));
		}
		
		JsonCompiler.runLogic(type, this.functionName, context, args, self);
	}
}
