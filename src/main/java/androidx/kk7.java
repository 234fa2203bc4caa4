package androidx;

/** Delivers a request's result at an index, under the lock a. */
public abstract class kk7 {
    public final Object a = new Object();

    public abstract void h0(v30 request, int index);
}
