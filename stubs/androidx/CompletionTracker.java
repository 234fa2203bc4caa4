// Stand-in: ads SDK internal.
package androidx;

public class CompletionTracker {
    public Listener listener;

    public interface Listener {
        void onCompleted(boolean success);
    }
}
