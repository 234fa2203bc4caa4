// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

public class kl4 {
    public h37 V0;

    public kl4(Object... parts) {
    }

    public Events a() {
        return null;
    }

    public interface Events {
        void C0(qp5 listener, Executor executor);
    }
}
