// Stand-in: measurement internal.
package androidx;

/** Evaluates a script value; a plain value stands for itself. */
public class EvalContext {
    public ScriptValue evaluate(ScriptValue value) {
        return value;
    }
}
