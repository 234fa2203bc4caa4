/*
 * Rejects NaN and both infinities with an IllegalArgumentException that names the value. Every
 * finite double, including zero and negative values, passes silently.
 */
package androidx;

/** Gson's check that a double written to JSON is finite (Gson keeps its own one package-private). */
public final class DoubleChecks {
    public static void checkDouble(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new IllegalArgumentException(d + " is not a valid double value as per JSON specification. To override this"
                    + " behavior, use GsonBuilder.serializeSpecialFloatingPointValues() method.");
        }
    }
}
