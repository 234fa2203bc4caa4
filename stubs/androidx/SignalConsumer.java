// Stand-in: ads SDK internal.
package androidx;

public interface SignalConsumer {
    void accept(Object signals);
}
