// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

public interface ListenerFuture {
    void addListener(Runnable listener, Executor executor);
}
