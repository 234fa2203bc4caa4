// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

/** No signals are collected: a transform hands back a finished, empty future. */
public class Futures {
    public static Object immediate(Object value) {
        return value;
    }

    public static SignalsFuture transform(Object input, SignalsCallable function, Executor executor) {
        return new SignalsFuture();
    }
}
