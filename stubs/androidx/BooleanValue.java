// Stand-in: measurement internal.
package androidx;

public final class BooleanValue implements ScriptValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public Double toNumber() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String toStringValue() {
        return value.toString();
    }

    @Override
    public Boolean toBooleanValue() {
        return value;
    }
}
