/*
 * Wraps a compiled instruction list and runs it in order against one shared ExecutionContext, so
 * later instructions see variables set by earlier ones.
 */
package lanlano.crun;

import lanlano.crun.inst.Instruction;

import java.util.List;

public class JsonScript {
    private List<Instruction> instructions;

    public JsonScript(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    /**
     * When script is null this logs the given name to standard error and returns without running,
     * instead of throwing.
     */
    public static void runSafe(JsonScript script, ExecutionContext context, String name) {
        if (script != null) {
            script.run(context);
        } else {
            System.err.println("Could not run JsonScript (" + name + ") because it was null");
        }
    }

    public void run(ExecutionContext context) {
        for (Instruction instruction : instructions) {
            instruction.execute(context);
        }
    }

    /**
     * The returned list is the same object the script runs, so changes to it affect later runs.
     */
    public List<Instruction> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<Instruction> instructions) {
        this.instructions = instructions;
    }
}
