// Stand-in: ads SDK internal.
package androidx;

public final class y27 implements x27 {
    public final Object instance;

    public y27(Object instance) {
        this.instance = instance;
    }

    public static h37 b(Object instance) {
        return new y27(instance);
    }

    @Override
    public Object a() {
        return instance;
    }
}
