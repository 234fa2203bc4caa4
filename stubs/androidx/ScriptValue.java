// Stand-in: measurement internal.
package androidx;

/** A value of the measurement scripts, converted as JavaScript converts it. */
public interface ScriptValue {
    ScriptValue TRUE_VALUE = new BooleanValue(true);
    ScriptValue FALSE_VALUE = new BooleanValue(false);

    Double toNumber();

    String toStringValue();

    Boolean toBooleanValue();
}
