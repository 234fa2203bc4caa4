// Stand-in: measurement internal.
package androidx;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class Evaluations {
    /** The operation named by a script command. */
    public static zzbl toOperation(String operation) {
        return zzbl.valueOf(operation);
    }

    public static void checkArgCount(String operation, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count + " parameters found " + arguments.size());
        }
    }

    /** Same kind and equal; NaN equals nothing and objects only themselves. */
    public static boolean strictEquals(ScriptValue first, ScriptValue second) {
        return first.getClass().equals(second.getClass()) && ComparisonEvaluator.looseEquals(first, second);
    }
}
