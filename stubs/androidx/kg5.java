// Stand-in: ads SDK internal.
package androidx;

public final class kg5 implements h37 {
    public kg5(h37 selfProvider, h37 lazyProvider) {
    }

    @Override
    public Object a() {
        return null;
    }
}
