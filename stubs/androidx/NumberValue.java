// Stand-in: measurement internal.
package androidx;

public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Double toNumber() {
        return value;
    }

    @Override
    public String toStringValue() {
        double d = value;
        if (Double.isNaN(d)) {
            return "NaN";
        } else if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        return d == Math.rint(d) && Math.abs(d) < 1e21 ? Long.toString((long) d) : Double.toString(d);
    }

    @Override
    public Boolean toBooleanValue() {
        return !(Double.isNaN(value) || value == 0.0);
    }
}
