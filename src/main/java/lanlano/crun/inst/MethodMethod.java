/*
 * Compiles a call written as "var.function(args)" into a runnable node: the constructor splits the
 * text once and turns each argument into a Method through JsonCompiler.getMethod, then run looks
 * up the variable's type and value in the ExecutionContext, evaluates the arguments and passes
 * everything to JsonCompiler.runLogic.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;
import lanlano.crun.JsonCompiler;

import java.util.ArrayList;
import java.util.List;

public class MethodMethod extends Method {
	private String name;
	private String varNameOfType;
	private String functionName;
	private List<Method> argMethods = new ArrayList<>();
	
	public MethodMethod(String name) {
		this.name = name;
		// The text needs a "." and then a "(", or an index here throws; only the first of each is
		// used as a split point.
		this.varNameOfType = name.split("\\.", 2)[0];
		this.functionName = name.split("\\.", 2)[1].split("\\(", 2)[0];
		String argPart = name.split("\\.", 2)[1].split("\\(", 2)[1];
		argPart = argPart.strip();
		// Two characters or fewer after the "(", such as ")", or an empty "[])" means there are no arguments.
		if (argPart.length() <= 2 || argPart.equals("[])")) return;
		// Drops a leading "[" and the closing paren, so "[a, b])" becomes "a, b]".
		argPart=argPart.substring(argPart.startsWith("[")?1:0,argPart.length()-1);
		String[] argStrings = argPart.split(",");
		// Trace for "x.f([a, b])": argPart "a, b]" splits into "a" and " b]", which stripping and
		// bracket trimming turn into "a" and "b".
		for (String argStr : argStrings) {
			argStr = argStr.strip();
			if (argStr.startsWith("[") && argStr.endsWith("]"))
				argStr=argStr.substring(1,argStr.length()-1);
			if (argStr.startsWith("["))
				argStr=argStr.substring(1);
			if (argStr.endsWith("]"))
				argStr=argStr.substring(0,argStr.length()-1);
			Method method = JsonCompiler.getMethod(argStr);
			argMethods.add(method);
		}
	}
	
	@Override
	public Object run(ExecutionContext context) {
		Class<?> type=context.getVarType(this.varNameOfType);
		Object self=context.getVar(this.varNameOfType);
		
		List<Object> args=new ArrayList<>();
		for (Method method : this.argMethods) {
			// Arguments are evaluated anew on each run, in the order they were written.
			args.add(method.run(context));
		}
		
		return JsonCompiler.runLogic(type, functionName, context, args, self);
	}
}
