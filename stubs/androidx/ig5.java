// Stand-in: ads SDK internal.
package androidx;

public final class ig5 implements h37 {
    public ig5(h37 instanceProvider) {
    }

    @Override
    public Object a() {
        return null;
    }
}
