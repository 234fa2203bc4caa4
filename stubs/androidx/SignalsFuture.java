// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

/** A finished future with no signals: its listeners run at once. */
public class SignalsFuture implements ListenerFuture {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
