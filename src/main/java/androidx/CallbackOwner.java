/*
 * Mutable holder for a Kotlin Function0 that starts null.
 */
package androidx;

import kotlin.jvm.functions.Function0;

/** Holds the callback that a DeferredTask invokes. */
public class CallbackOwner {
    public Function0<?> callback;
}
