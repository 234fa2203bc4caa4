// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

public final class bf3 {
    public static yn6 n(Object value) {
        return new yn6();
    }

    public static yn6 p(Object input, Object function, Executor executor) {
        return new yn6();
    }
}
