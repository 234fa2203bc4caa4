// Stand-in: ads SDK internal.
package androidx;

public class ClientSignals {
    public ClientSignals(ClientContext context, ListeningExecutor executor) {
    }
}
