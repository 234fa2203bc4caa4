// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

public class FutureUtils extends Futures {
    public static SignalsFuture transformAsync(Object input, LoadPayloadFunction function, Executor executor) {
        return new SignalsFuture();
    }
}
