package androidx;

public final class SubscriptionTask extends AdsSessionBase {
    public final Listener listener;

    public SubscriptionTask(AdClock clock, UserSession session, AdTimer timer, EventSink eventSink, ResourceSource resourceSource, AdsConfig adsConfig, ClockSource clockSource, ConfigSource configSource, Scheduler scheduler, Reporter reporter, Listener listener) {
        super(clock, session, timer, eventSink, resourceSource, adsConfig, clockSource, configSource, scheduler, reporter, listener);
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        this.listener.dispatch(target -> ((SessionEventListener) target).onSessionStarted());
    }
}
