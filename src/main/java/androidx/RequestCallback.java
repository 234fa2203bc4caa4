/*
 * A result receiver whose key is fixed at construction; subclasses handle each delivered result in
 * onResult.
 */
package androidx;

/** Receives a request's result; key is how PushCore tracks it. */
public abstract class RequestCallback {
    public final String key;

    public RequestCallback(String key) {
        this.key = key;
    }

    public abstract void onResult(RequestResult result);
}
