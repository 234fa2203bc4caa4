// Stand-in: ads SDK internal.
package androidx;

public class SignalsTask {
    public SignalsTask(ListeningExecutor executor, SignalSource source) {
    }
}
