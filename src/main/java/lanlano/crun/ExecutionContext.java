/*
 * Holds one run's state for instructions: named variables with their declared types in two
 * parallel maps, plus the input arguments copied in when the context is built.
 */
package lanlano.crun;

import java.util.HashMap;
import java.util.Map;

public class ExecutionContext {
    private final Map<String, Object> vars = new HashMap<>();
    private final Map<String, Class<?>> varTypes = new HashMap<>();
    private final Map<String, Object> args = new HashMap<>();

    public ExecutionContext(Map<String, Object> inputArgs) {
        args.putAll(inputArgs);
    }

    public Object getArg(int index) {
        // Arguments are keyed by the decimal string of the index, so index 0 reads the entry
        // stored under "0"; an absent key gives null.
        return args.get(String.valueOf(index));
    }

    public Object getVar(String name) {
        return vars.get(name);
    }

    public Class<?> getVarType(String name) { return varTypes.get(name); }

    public void setVar(String name, Object value, Class<?> type) {
        vars.put(name, value);
        varTypes.put(name, type);
    }
}
