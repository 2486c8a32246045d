/*
 * Compiles an assignment once; execute evaluates the expression and stores the result under the
 * parsed name and type.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;
import lanlano.crun.JsonCompiler;

public class SetInstruction extends Instruction {
	private String set;
	private String key;
	private Method method;
	private String typeStr;
	private Class<?> type;
	private String name;
	
	public SetInstruction(String key, String set) {
		this.key = key;
		this.set = set;
		// The key's second and third space-separated words give the type and the name, and a key
		// with fewer than three words throws here.
		String[] parts = key.split(" ");
		this.typeStr = parts[1];
		this.type = JsonCompiler.getType(this.typeStr);
		this.name = parts[2];
		this.method = JsonCompiler.getMethod(set);
	}
	
	@Override
	public void execute(ExecutionContext context) {
		context.setVar(name, this.method.run(context), this.type);
	}
}
