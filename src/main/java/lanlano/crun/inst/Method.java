/*
 * Base type for expression nodes that evaluate against a context and yield a value.
 */
package lanlano.crun.inst;

import lanlano.crun.ExecutionContext;

public abstract class Method
{
	/**
	 * The result is untyped, so callers cast it to Boolean or Number as needed.
	 */
	public abstract Object run(ExecutionContext context);
}
