/*
 * Ad event dispatcher that keeps its own reference to the callback listener set it also passes to
 * the base class; notifyListeners calls onCallback on each listener in that set.
 */
package androidx;

public final class CallbackAdapter extends AdEventDispatcher {
    public final CallbackListenerSet callbacks;

    public CallbackAdapter(ClickListenerSet clickListeners, ImpressionListenerSet impressionListeners, AdListenerSet adListeners, LoadListenerSet loadListeners, OpenListenerSet openListeners, AppEventListenerSet appEventListeners, VideoListenerSet videoListeners, RewardListenerSet rewardListeners, CallbackListenerSet callbackListeners, PaidEventListenerSet paidEventListeners) {
        super(clickListeners, impressionListeners, adListeners, loadListeners, openListeners, appEventListeners, videoListeners, rewardListeners, callbackListeners, paidEventListeners);
        this.callbacks = callbackListeners;
    }

    @Override
    public final void notifyListeners() {
        // Each listener is cast to AdCallbackListener, so the set must contain only that type.
        this.callbacks.forEachListener(listener -> ((AdCallbackListener) listener).onCallback());
    }
}
