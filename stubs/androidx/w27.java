// Stand-in: ads SDK internal.
package androidx;

/** Asks its provider once and keeps the answer; {@code a} marks "not asked yet". */
public final class w27 implements h37 {
    public static final Object a = new Object();
    public final h37 provider;
    public Object value = a;

    public w27(h37 provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object a() {
        if (value == a) {
            value = provider.a();
        }
        return value;
    }
}
