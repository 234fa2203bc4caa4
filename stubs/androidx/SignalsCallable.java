// Stand-in: ads SDK internal.
package androidx;

public class SignalsCallable {
    public SignalsCallable(SignalsTaskProvider owner, AdRequestInfo info, AdRequestHeader header, SignalCompleter completer) {
    }
}
