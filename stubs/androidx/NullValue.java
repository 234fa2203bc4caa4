// Stand-in: measurement internal.
package androidx;

public class NullValue implements ScriptValue {
    @Override
    public Double toNumber() {
        return 0.0;
    }

    @Override
    public String toStringValue() {
        return "null";
    }

    @Override
    public Boolean toBooleanValue() {
        return false;
    }
}
