// Stand-in: ads SDK internal.
package androidx;

public final class AdCompletedNotification implements ValueConsumer {
    public static final AdCompletedNotification INSTANCE = new AdCompletedNotification();

    @Override
    public void accept(Object listener) {
        ((AdEventListener) listener).onAdCompleted();
    }
}
