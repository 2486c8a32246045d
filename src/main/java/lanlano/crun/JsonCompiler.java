/*
 * Turns a JSON object into a list of Instruction objects, turns bracketed expression strings into
 * trees of Method objects, and keeps a static registry of per-class named functions. compile walks
 * the object's entries in order and picks an instruction by each key's prefix; IF entries recurse
 * into their true and false sub-objects. getMethod parses one expression string by prefix, and for
 * operators it splits the argument text with extractBracketContents and recurses on each piece, so
 * nested brackets become nested Method objects. getType maps type names to Class objects, while
 * addLogic and runLogic store and call TriFunctions keyed by exact Class and name in one static
 * map shared by all callers.
 */
package lanlano.crun;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lanlano.crun.inst.BoolAndMethod;
import lanlano.crun.inst.BoolNandMethod;
import lanlano.crun.inst.BoolNorMethod;
import lanlano.crun.inst.BoolNotMethod;
import lanlano.crun.inst.BoolOrMethod;
import lanlano.crun.inst.BoolXnorMethod;
import lanlano.crun.inst.BoolXorMethod;
import lanlano.crun.inst.CompareBiggerMethod;
import lanlano.crun.inst.CompareEqualMethod;
import lanlano.crun.inst.CompareSmallerMethod;
import lanlano.crun.inst.ConstantDoubleMethod;
import lanlano.crun.inst.ConstantFloatMethod;
import lanlano.crun.inst.ConstantIntMethod;
import lanlano.crun.inst.ConstantLongMethod;
import lanlano.crun.inst.ConstantShortMethod;
import lanlano.crun.inst.ConstantStringMethod;
import lanlano.crun.inst.GetArgMethod;
import lanlano.crun.inst.GetMethod;
import lanlano.crun.inst.IfInstruction;
import lanlano.crun.inst.Instruction;
import lanlano.crun.inst.MathAcosMethod;
import lanlano.crun.inst.MathAddMethod;
import lanlano.crun.inst.MathAsinMethod;
import lanlano.crun.inst.MathAtan2Method;
import lanlano.crun.inst.MathAtanMethod;
import lanlano.crun.inst.MathCbrtMethod;
import lanlano.crun.inst.MathCeilMethod;
import lanlano.crun.inst.MathCosMethod;
import lanlano.crun.inst.MathDivMethod;
import lanlano.crun.inst.MathEMethod;
import lanlano.crun.inst.MathExpMethod;
import lanlano.crun.inst.MathFloorMethod;
import lanlano.crun.inst.MathIEEERemainderMethod;
import lanlano.crun.inst.MathLog10Method;
import lanlano.crun.inst.MathLogMethod;
import lanlano.crun.inst.MathMulMethod;
import lanlano.crun.inst.MathPiMethod;
import lanlano.crun.inst.MathPowMethod;
import lanlano.crun.inst.MathRandomMethod;
import lanlano.crun.inst.MathRintMethod;
import lanlano.crun.inst.MathRoundMethod;
import lanlano.crun.inst.MathSinMethod;
import lanlano.crun.inst.MathSqrtMethod;
import lanlano.crun.inst.MathSubMethod;
import lanlano.crun.inst.MathTanMethod;
import lanlano.crun.inst.MathToDegMethod;
import lanlano.crun.inst.MathToRadMethod;
import lanlano.crun.inst.Method;
import lanlano.crun.inst.MethodCallInstruction;
import lanlano.crun.inst.MethodMethod;
import lanlano.crun.inst.SetInstruction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.apache.commons.lang3.function.TriFunction;

public class JsonCompiler {

    /**
     * Outer key is the receiver's Class, inner key the function name; each TriFunction gets the
     * context, the evaluated argument list and the receiver object, and returns the result.
     */
    private static Map<Class<?>, Map<String, TriFunction<ExecutionContext, List<Object>, Object, Object>>> methodList = new HashMap<>();

    public static void addLogic(Class<?> type, String methodName, TriFunction<ExecutionContext, List<Object>, Object, Object> logic) {
        // The inner map is created on first use for a class; registering the same class and name
        // again replaces the earlier function.
        methodList.computeIfAbsent(type, k -> new HashMap<>()).put(methodName, logic);
    }

    /**
     * Lookup uses the exact Class as the key and never walks superclasses or interfaces, so a
     * function registered for Entity.class is not found when type is Player.class.
     */
    public static Object runLogic(Class<?> type, String methodName, ExecutionContext context, List<Object> inputArgs, Object self) {
        Map<String, TriFunction<ExecutionContext, List<Object>, Object, Object>> classMethods = methodList.get(type);
        if (classMethods == null) {
            throw new IllegalArgumentException("No methods (" + methodName + ") found for class (no registered methods): " + type.getName());
        }

        TriFunction<ExecutionContext, List<Object>, Object, Object> logic = classMethods.get(methodName);
        if (logic == null) {
            throw new IllegalArgumentException("No method named '" + methodName + "' for class: " + type.getName());
        }

        // Whatever the registered function returns is handed back unchanged, including null.
        return logic.apply(context, inputArgs, self);
    }

    /**
     * Each call returns a fresh list, and nested IF branches get their own lists built by
     * recursive calls.
     */
    public static List<Instruction> compile(JsonObject json) {
        List<Instruction> instructions = new ArrayList<>();

        // Instruction order follows the entry order of the JsonObject, which Gson keeps as
        // insertion order; since object keys are unique, repeated instructions need distinct keys,
        // which stripXX then reduces.
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            // Removes XX1, XX2, etc.
            String key = stripXX(entry.getKey());
            JsonElement value = entry.getValue();

            // IF is matched exactly after stripping, so a key such as "IF XX3" qualifies but "IF
            // something" falls to the unknown-instruction error.
            if (key.equals("IF")) {
                JsonObject ifJson = value.getAsJsonObject();

                // A missing key aborts the whole compile, as an unknown instruction does.
                if (!ifJson.has("condition") || !ifJson.has("true") || !ifJson.has("false")) {
                    throw new RuntimeException("IF instruction could not find 'condition' 'true' or 'false' (case sensitive)");
                }

                // The condition is taken as a plain string, the name of a variable, and is not
                // parsed with getMethod.
                String conditionVarName = ifJson.get("condition").getAsString();
                // Both branches must be JSON objects; they are compiled with the same rules, so
                // they may themselves hold IF, SET and call entries.
                List<Instruction> trueBranch = compile(ifJson.getAsJsonObject("true"));
                List<Instruction> falseBranch = compile(ifJson.getAsJsonObject("false"));

                // Prints the number of keys in the true branch next to the number of compiled
                // instructions, for example "3->3"; it has no effect on the result.
                System.out.println(ifJson.getAsJsonObject("true").size() + "->" + trueBranch.size());

                instructions.add(new IfInstruction(conditionVarName, trueBranch, falseBranch));
            } else if (key.startsWith("SET")) {
                // The whole stripped key, including whatever follows "SET", goes to SetInstruction
                // together with the value string, so the key itself carries part of the
                // instruction's data.
                instructions.add(new SetInstruction(key, value.getAsString()));
            } else if (key.startsWith("METHOD_CALL")) {
                // The value string is passed as is to MethodCallInstruction; parsing it is left to
                // that class.
                instructions.add(new MethodCallInstruction(value.getAsString()));
            } else if (key.startsWith("CALL_METHOD")) {
                // CALL_METHOD builds the same instruction as METHOD_CALL, so either spelling works
                // in a script.
                instructions.add(new MethodCallInstruction(value.getAsString()));
            } else {
                // Any other key stops the whole compile, including entries already compiled in
                // outer levels.
                throw new RuntimeException("Unknown instruction: " + key);
            }
        }

        return instructions;
    }

    /**
     * Returns the text inside each top-level bracket pair, skipping anything outside brackets. For
     * "[GET a] [MATH ADD [GET b] [GET c]]" it returns "GET a" and "MATH ADD [GET b] [GET c]", with
     * inner brackets kept for the next recursive parse.
     */
    public static List<String> extractBracketContents(String input) {
        List<String> contents = new ArrayList<>();
        // start is -1 whenever no top-level bracket is open, so closing brackets without a
        // matching opener add nothing.
        int bracketDepth = 0;
        int start = -1;

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);

            if (c == '[') {
                // Only the outermost opener marks where a piece begins; inner openers just raise
                // the depth.
                if (bracketDepth == 0) {
                    start = i + 1;
                }
                bracketDepth++;
            } else if (c == ']') {
                bracketDepth--;
                // A piece is cut only when the depth returns to zero, so an unclosed final bracket
                // leaves its text out of the result.
                if (bracketDepth == 0 && start != -1) {
                    contents.add(input.substring(start, i));
                    start = -1;
                }
            }
        }

        return contents;
    }

    /**
     * Picks a Method by prefix and returns it, recursing for operator arguments. Unknown top-level
     * prefixes throw, but an unrecognised word after CONSTANT-, MATH or COMPARE falls out of its
     * chain and reaches the final return null.
     */
    public static Method getMethod(String input) {
        if (input.startsWith("GET_ARG ")) {
            // The eight characters "GET_ARG " are dropped and the rest must be a plain integer, so
            // "GET_ARG 2" gives index 2; other text throws NumberFormatException.
            return new GetArgMethod(Integer.parseInt(input.substring(8)));
        } else if (input.startsWith("GET ")) {
            // Tested after GET_ARG, because "GET_ARG 1" does not start with "GET " (its fourth
            // character is '_'), so the two prefixes never clash.
            return new GetMethod(input.substring(4));
        } else if (input.startsWith("METHOD ")) {
            // The remaining text after "METHOD " is passed as is to MethodMethod.
            return new MethodMethod(input.substring(7));
        } else if (input.startsWith("CONSTANT-")) {
            // type holds the text after the nine-character "CONSTANT-" prefix, such as "INT 5",
            // and each branch strips its own keyword plus one space before parsing.
            String type = input.substring(9);

            if (type.startsWith("INT ")) {
                // "CONSTANT-INT 5" leaves "INT 5", substring(4) gives "5", and parseInt yields 5;
                // text that is not a number throws NumberFormatException.
                return new ConstantIntMethod(Integer.parseInt(type.substring(4)));
            } else if (type.startsWith("SHORT ")) {
                return new ConstantShortMethod(Short.parseShort(type.substring(6)));
            } else if (type.startsWith("LONG ")) {
                return new ConstantLongMethod(Long.parseLong(type.substring(5)));
            } else if (type.startsWith("FLOAT ")) {
                return new ConstantFloatMethod(Float.parseFloat(type.substring(6)));
            } else if (type.startsWith("DOUBLE ")) {
                return new ConstantDoubleMethod(Double.parseDouble(type.substring(7)));
            } else if (type.startsWith("STRING ")) {
                // Everything after "STRING " is kept, spaces included, so "CONSTANT-STRING a b"
                // stores "a b".
                return new ConstantStringMethod(type.substring(7));
            }
        } else if (input.startsWith("MATH ")) {
            // type is the text after "MATH ", such as "ADD [..] [..]"; each branch removes its
            // keyword and the following space, then splits the rest into bracketed arguments.
            String type = input.substring(5);

            if (type.startsWith("ADD ")) {
                String values = type.substring(4);

                // For "MATH ADD [CONSTANT-INT 1] [GET x]" this yields "CONSTANT-INT 1" and "GET
                // x", and each one is parsed by a recursive getMethod call.
                List<String> parts = extractBracketContents(values);

                // The two-argument operators ADD, SUB, MUL and DIV reject any other count before
                // parsing their arguments.
                if (parts.size() != 2) {
                    throw new IllegalArgumentException("MATH ADD requires 2 arguments, detected " + parts.size());
                }

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new MathAddMethod(method1, method2);
            } else if (type.startsWith("SUB ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                if (parts.size() != 2) {
                    throw new IllegalArgumentException("MATH SUB requires 2 arguments, detected " + parts.size());
                }

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new MathSubMethod(method1, method2);
            } else if (type.startsWith("MUL ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                if (parts.size() != 2) {
                    throw new IllegalArgumentException("MATH MUL requires 2 arguments, detected " + parts.size());
                }

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new MathMulMethod(method1, method2);
            } else if (type.startsWith("DIV ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                if (parts.size() != 2) {
                    throw new IllegalArgumentException("MATH DIV requires 2 arguments, detected " + parts.size());
                }

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new MathDivMethod(method1, method2);
            } else if (type.startsWith("SIN ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathSinMethod(method1);
            } else if (type.startsWith("COS ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathCosMethod(method1);
            } else if (type.startsWith("TAN ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathTanMethod(method1);
            } else if (type.startsWith("ASIN ")) {
                String values = type.substring(5);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathAsinMethod(method1);
            } else if (type.startsWith("ACOS ")) {
                String values = type.substring(5);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathAcosMethod(method1);
            } else if (type.startsWith("ATAN ")) {
                String values = type.substring(5);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathAtanMethod(method1);
            } else if (type.startsWith("TO_RAD ")) {
                String values = type.substring(7);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathToRadMethod(method1);
            } else if (type.startsWith("TO_RADIANS ")) {
                String values = type.substring(11);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathToRadMethod(method1);
            } else if (type.startsWith("TO_DEG ")) {
                String values = type.substring(7);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathToDegMethod(method1);
            } else if (type.startsWith("TO_DEGREES ")) {
                String values = type.substring(11);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathToDegMethod(method1);
            } else if (type.startsWith("EXP ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathExpMethod(method1);
            } else if (type.startsWith("LOG ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathLogMethod(method1);
            } else if (type.startsWith("LOG10 ")) {
                String values = type.substring(6);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathLog10Method(method1);
            } else if (type.startsWith("SQRT ")) {
                String values = type.substring(5);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathSqrtMethod(method1);
            } else if (type.startsWith("CBRT ")) {
                String values = type.substring(5);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathCbrtMethod(method1);
            } else if (type.startsWith("IEEEREMAINDER ")) {
                String values = type.substring(14);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new MathIEEERemainderMethod(method1, method2);
            } else if (type.startsWith("CEIL ")) {
                String values = type.substring(5);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathCeilMethod(method1);
            } else if (type.startsWith("FLOOR ")) {
                String values = type.substring(6);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathFloorMethod(method1);
            } else if (type.startsWith("RINT ")) {
                String values = type.substring(5);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathRintMethod(method1);
            } else if (type.startsWith("ATAN2 ")) {
                String values = type.substring(6);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new MathAtan2Method(method1, method2);
            } else if (type.startsWith("POW ")) {
                String values = type.substring(4);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new MathPowMethod(method1, method2);
            } else if (type.startsWith("ROUND ")) {
                String values = type.substring(6);

                List<String> parts = extractBracketContents(values);

                Method method1 = getMethod(parts.get(0));

                return new MathRoundMethod(method1);
            } else if (type.equalsIgnoreCase("RANDOM")) {
                return new MathRandomMethod();
            } else if (type.equals("PI")) {
                return new MathPiMethod();
            } else if (type.equals("E")) {
                return new MathEMethod();
            } else if (type.equalsIgnoreCase("DEG_TO_RAD")) {
                // The factor is computed once here: PI/180 is about 0.017453, so multiplying 90
                // degrees by it gives about 1.5708 radians.
                return new ConstantDoubleMethod(Math.PI / 180);
            } else if (type.equalsIgnoreCase("DEG-TO-RAD")) {
                return new ConstantDoubleMethod(Math.PI / 180);
            } else if (type.equalsIgnoreCase("RAD_TO_DEG")) {
                // 180/PI is about 57.2958, the factor that turns radians into degrees.
                return new ConstantDoubleMethod(180 / Math.PI);
            } else if (type.equalsIgnoreCase("RAD-TO-DEG")) {
                return new ConstantDoubleMethod(180 / Math.PI);
            }
        } else if (input.startsWith("COMPARE ")) {
            // type is the text after "COMPARE "; every comparison needs exactly two bracketed
            // arguments.
            String type = input.substring(8);

            // BIGGER is matched without a trailing space, so "BIGGERX" also enters; the sub value
            // below then decides how many characters to drop.
            if (type.startsWith("BIGGER") || type.startsWith("IS_BIGGER ")) {
                int sub;

                // "BIGGER " is seven characters and "IS_BIGGER " ten, so both spellings leave just
                // the bracketed arguments.
                if (type.startsWith("BIGGER ")) {
                    sub = 7;
                } else {
                    sub = 10;
                }

                String values = type.substring(sub);

                List<String> parts = extractBracketContents(values);

                if (parts.size() != 2) {
                    throw new IllegalArgumentException("COMPARE BIGGER requires 2 arguments, detected " + parts.size());
                }

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new CompareBiggerMethod(method1, method2);
            } else if (type.startsWith("SMALLER") || type.startsWith("IS_SMALLER ")) {
                int sub;

                if (type.startsWith("SMALLER ")) {
                    sub = 8;
                } else {
                    sub = 11;
                }

                String values = type.substring(sub);

                List<String> parts = extractBracketContents(values);

                if (parts.size() != 2) {
                    throw new IllegalArgumentException("COMPARE SMALLER requires 2 arguments, detected " + parts.size());
                }

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new CompareSmallerMethod(method1, method2);
            } else if (type.startsWith("EQUAL") || type.startsWith("IS_EQUAL ") || type.startsWith("DOES_EQUAL")) {
                int sub;

                if (type.startsWith("EQUAL ")) {
                    sub = 6;
                } else if (type.startsWith("IS_EQUAL ")) {
                    sub = 9;
                } else {
                    sub = 11;
                }

                String values = type.substring(sub);

                List<String> parts = extractBracketContents(values);

                if (parts.size() != 2) {
                    throw new IllegalArgumentException("COMPARE EQUAL requires 2 arguments, detected " + parts.size());
                }

                Method method1 = getMethod(parts.get(0));
                Method method2 = getMethod(parts.get(1));

                return new CompareEqualMethod(method1, method2);
            }
        } else if (input.startsWith("NOT ")) {
            // Assumes the form "NOT [expr]": index 5 skips "NOT " plus the opening bracket and the
            // end index drops the last character, so "NOT [GET flag]" gives "GET flag".
            String methodStr = input.substring(5, input.length() - 1);
            Method method = getMethod(methodStr);

            return new BoolNotMethod(method);
        } else if (input.startsWith("OR ")) {
            // The boolean operators OR, AND, NAND, NOR, XOR and XNOR all take exactly two
            // bracketed arguments, parsed recursively in order.
            String values = input.substring(3);

            List<String> parts = extractBracketContents(values);

            if (parts.size() != 2) {
                throw new IllegalArgumentException("OR requires 2 arguments, detected " + parts.size());
            }

            Method method1 = getMethod(parts.get(0));
            Method method2 = getMethod(parts.get(1));

            return new BoolOrMethod(method1, method2);
        } else if (input.startsWith("AND ")) {
            String values = input.substring(4);

            List<String> parts = extractBracketContents(values);

            if (parts.size() != 2) {
                throw new IllegalArgumentException("AND requires 2 arguments, detected " + parts.size());
            }

            Method method1 = getMethod(parts.get(0));
            Method method2 = getMethod(parts.get(1));

            return new BoolAndMethod(method1, method2);
        } else if (input.startsWith("NAND ")) {
            String values = input.substring(5);

            List<String> parts = extractBracketContents(values);

            if (parts.size() != 2) {
                throw new IllegalArgumentException("NAND requires 2 arguments, detected " + parts.size());
            }

            Method method1 = getMethod(parts.get(0));
            Method method2 = getMethod(parts.get(1));

            return new BoolNandMethod(method1, method2);
        } else if (input.startsWith("NOR ")) {
            String values = input.substring(4);

            List<String> parts = extractBracketContents(values);

            if (parts.size() != 2) {
                throw new IllegalArgumentException("NOR requires 2 arguments, detected " + parts.size());
            }

            Method method1 = getMethod(parts.get(0));
            Method method2 = getMethod(parts.get(1));

            return new BoolNorMethod(method1, method2);
        } else if (input.startsWith("XOR ")) {
            // "XOR [..]" cannot match the earlier "OR " test because it starts with 'X', so it
            // reaches this branch.
            String values = input.substring(4);

            List<String> parts = extractBracketContents(values);

            if (parts.size() != 2) {
                throw new IllegalArgumentException("XOR requires 2 arguments, detected " + parts.size());
            }

            Method method1 = getMethod(parts.get(0));
            Method method2 = getMethod(parts.get(1));

            return new BoolXorMethod(method1, method2);
        } else if (input.startsWith("XNOR ")) {
            String values = input.substring(5);

            List<String> parts = extractBracketContents(values);

            if (parts.size() != 2) {
                throw new IllegalArgumentException("XNOR requires 2 arguments, detected " + parts.size());
            }

            Method method1 = getMethod(parts.get(0));
            Method method2 = getMethod(parts.get(1));

            return new BoolXnorMethod(method1, method2);
        } else if (input.equals("PI")) {
            return new MathPiMethod();
        } else {
            throw new RuntimeException("Unknown method: " + input);
        }
        // Reached only when a CONSTANT-, MATH or COMPARE prefix matched but none of its
        // sub-keywords did, so callers get null in that case.
        return null;
    }

    /**
     * Short names and a few synonyms map to fixed classes; int, long, short, float, double and
     * boolean map to the primitive class objects, not their wrapper classes.
     */
    public static Class<?> getType(String typeStr) {
        return switch (typeStr) {
            case "int" -> int.class;
            case "long" -> long.class;
            case "short" -> short.class;
            case "float" -> float.class;
            case "double" -> double.class;
            case "String", "str" -> String.class;
            case "boolean", "bool" -> boolean.class;
            case "Level", "World" -> Level.class;
            case "Player", "PlayerEntity" -> Player.class;
            case "LivingEntity", "Living" -> LivingEntity.class;
            case "Entity" -> Entity.class;
            case "Vec3", "vec3" -> Vec3.class;
            // Any other name must be a fully qualified class name that the current class loader
            // can find.
            default -> {
                try {
                    yield Class.forName(typeStr);
                } catch (ClassNotFoundException e) {
                    // The ClassNotFoundException is replaced by a RuntimeException naming the
                    // type, and the original exception is not attached.
                    throw new RuntimeException("Unknown type: " + typeStr);
                }
            }
        };
    }

    private static String stripXX(String key) {
        // Removes only a trailing " XX" followed by digits at the very end, so "SET XX12" becomes
        // "SET"; a suffix in the middle of the key, or without the leading space, stays.
        return key.replaceAll(" XX\\d+$", "");
    }
}
