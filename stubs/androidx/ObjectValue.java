// Stand-in: measurement internal.
package androidx;

public class ObjectValue implements ScriptValue {
    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toStringValue() {
        return "[object Object]";
    }

    @Override
    public Boolean toBooleanValue() {
        return true;
    }
}
