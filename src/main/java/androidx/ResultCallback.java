/*
 * Turns a future's outcome into a boolean for the owner's listener. Any success reports true
 * whatever its value, and any failure reports false without passing on the throwable.
 */
package androidx;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResultCallback implements ResultCallback2 {
    public final CompletionTracker owner;

    public ResultCallback(CompletionTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@NullableDecl Object obj) {
        Void result = (Void) obj;
        this.owner.listener.onCompleted(true);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.owner.listener.onCompleted(false);
    }
}
