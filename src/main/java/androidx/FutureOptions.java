package androidx;

/** Options handed to TypedFuture's constructor. */
public class FutureOptions {
}
