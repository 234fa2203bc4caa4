// Stand-in: ads SDK internal.
package androidx;

public class SignalSourceProvider {
    public SignalSource get() {
        return new SignalSource();
    }
}
