// Stand-in: ads SDK internal.
package androidx;

public class SignalSubscription {
    public SignalSubscription(SignalHandler handler, TaskExecutor executor) {
    }
}
