// Stand-in: ads SDK internal.
package androidx;

public interface ResultCallback2 {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
