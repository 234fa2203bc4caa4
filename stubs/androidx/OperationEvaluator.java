// Stand-in: measurement internal.
package androidx;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.ArrayList;
import java.util.List;

public abstract class OperationEvaluator {
    public final List<zzbl> supportedOperations = new ArrayList<>();

    public abstract ScriptValue apply(String operation, EvalContext context, List arguments);

    public final void rejectOperation(String operation) {
        throw new IllegalArgumentException("Command not supported: " + operation);
    }
}
