// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.CompletableFuture;

public class vc4 {
    public final CompletableFuture a = new CompletableFuture();

    public void a(Object value) {
        a.complete(value);
    }

    public boolean cancel(boolean mayInterrupt) {
        return a.cancel(mayInterrupt);
    }
}
