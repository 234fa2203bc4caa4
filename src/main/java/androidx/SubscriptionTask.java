/*
 * An AdsSessionBase that keeps its listener group and, on start, tells every listener in it that
 * the session started.
 */
package androidx;

public final class SubscriptionTask extends AdsSessionBase {
    public final ListenerGroup listener;

    public SubscriptionTask(AdClock clock, UserSession session, AdTimer timer, SessionEventSink eventSink, ResourceSource resourceSource, AdsConfig adsConfig, ClockSource clockSource, ConfigSource configSource, Scheduler scheduler, Reporter reporter, ListenerGroup listener) {
        super(clock, session, timer, eventSink, resourceSource, adsConfig, clockSource, configSource, scheduler, reporter, listener);
        // Kept here as well as passed to the superclass, so onStart can reach the group.
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        // Each target is cast to SessionEventListener, so the group must hold only that type or
        // the cast throws.
        this.listener.forEachListener(target -> ((SessionEventListener) target).onSessionStarted());
    }
}
