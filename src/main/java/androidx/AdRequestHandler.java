/*
 * Builds and loads real-time-bidding mediation ads for an adapter bundle whose adapter is an
 * RtbAdapter. create wraps that adapter in a MediationAdState and builds an AdComponent from the
 * factory's app and parent components, the request context and a listener wrapper around that
 * state. It then stores the component's adapter component back into the state and hands the
 * component's listeners to the bundle's AdapterEventForwarder before returning the created ad.
 * load passes the setup data to the adapter first, then asks it to load, with results reported
 * through an RtbLoadCallback and the bundle's listener.
 */
package androidx;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzeio;
import com.google.android.gms.internal.ads.zzfcd;

public final class AdRequestHandler implements AdapterHandler {
    public final Context context;
    public final AdComponentFactory factory;

    public AdRequestHandler(Context context, AdComponentFactory componentFactory) {
        this.context = context;
        this.factory = componentFactory;
    }

    @Override
    public final Object create(AdRequestHeader adRequestHeader, AdRequestInfo adRequestInfo, MediationAdapterBundle adapterBundle) throws zzfcd, zzeio {
        MediationAdState adState = new MediationAdState(adRequestInfo, (RtbAdapter) adapterBundle.adapter, false);
        AdComponentFactory componentFactory = this.factory;
        AdRequestContext requestContext = new AdRequestContext(adRequestHeader, adRequestInfo, adapterBundle.adapterInfo);
        AdapterListenerWrapper listenerWrapper = new AdapterListenerWrapper(adState, null);
        AdComponent component = new AdComponent(componentFactory.appComponent, componentFactory.parentComponent, requestContext, listenerWrapper);
        // The state was built before the component, so its adapter component can only be filled in
        // after the component exists.
        adState.adapterComponent = component.adapterComponent();
        AdapterEventForwarder forwarder = (AdapterEventForwarder) adapterBundle.listener;
        ListenerComponent listeners = component.listenerComponent();
        // The listener component is written while holding the forwarder's own monitor, the same
        // lock any synchronized method on the forwarder uses.
        synchronized (forwarder) {
            forwarder.listenerComponent = listeners;
        }
        return component.createAd();
    }

    @Override
    public final void load(AdRequestHeader adRequestHeader, AdRequestInfo adRequestInfo, MediationAdapterBundle adapterBundle) throws zzfcd {
        // Setup runs before loadAd, and a RemoteException from either binder call is rethrown as
        // zzfcd.
        try {
            ((RtbAdapter) adapterBundle.adapter).setup(adRequestInfo.setupData);
            RtbAdapter adapter = (RtbAdapter) adapterBundle.adapter;
            String adResponse = adRequestInfo.adResponse;
            // Server parameters travel to the adapter as the text form of the object, not as the
            // object itself.
            String serverParams = adRequestInfo.serverParams.toString();
            zzl adRequest = adRequestHeader.request.params.adRequest;
            adapter.loadAd(adResponse, serverParams, adRequest, ObjectWrapper.wrap(this.context), new RtbLoadCallback(adapterBundle), (AdapterCallback) adapterBundle.listener);
        } catch (RemoteException e) {
            throw new zzfcd(e);
        }
    }
}
