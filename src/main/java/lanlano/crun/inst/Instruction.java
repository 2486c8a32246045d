/*
 * Base type for statements that act on an execution context without yielding a value.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public abstract class Instruction
{
	/**
	 * Subclasses do their work through the context passed in.
	 */
	public abstract void execute(ExecutionContext context);
}
