// Stand-in: ads SDK internal.
package androidx;

public class SignalCompleter {
    public void complete() {
    }
}
