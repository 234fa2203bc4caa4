// Stand-in: measurement internal.
package androidx;

public class UndefinedValue implements ScriptValue {
    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public String toStringValue() {
        return "undefined";
    }

    @Override
    public Boolean toBooleanValue() {
        return false;
    }
}
