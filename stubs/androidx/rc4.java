// Stand-in: ads SDK internal.
package androidx;

import java.util.concurrent.Executor;

public final class rc4 {
    public static final zn6 a = new zn6();
    public static Executor e;
}
