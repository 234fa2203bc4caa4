/*
 * Binder stub for the RTB banner callback interface that turns incoming transactions into updates
 * on an RtbBannerHolder and events on the bundle's AdapterEventForwarder. Code 1 delivers the
 * banner view and code 4 an interscroller ad, and both report success. Code 2 carries a failure
 * message and code 3 a parcelled error, which goes through onAdFailedToLoad. Any other code
 * returns false without writing a reply.
 */
package androidx;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BannerCallbackStub extends BaseBinderStub implements RtbBannerCallback {
    public final RtbBannerHolder holder;
    public final MediationAdapterBundle mediator;

    public BannerCallbackStub(RtbBannerHolder bannerHolder, MediationAdapterBundle adapterBundle) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
        this.holder = bannerHolder;
        this.mediator = adapterBundle;
    }

    @Override
    public final void onAdFailedToLoad(zze error) throws RemoteException {
        ((AdapterEventForwarder) this.mediator.listener).notifyFailedWithError(error);
    }

    // Handles the incoming binder call by its transaction code.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The view is stored in the holder before notifyLoaded is called, so the holder already
        // has it when the listener is told.
        if (code == 1) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            RtbBannerHolder bannerHolder = this.holder;
            bannerHolder.view = (View) ObjectWrapper.unwrap(wrapper);
            ((AdapterEventForwarder) this.mediator.listener).notifyLoaded();
        } else if (code == 2) {
            // A message-only failure is reported with error code 0.
            String message = data.readString();
            // Fails the call if unread bytes remain after the expected arguments.
            ParcelHelper.enforceNoDataAvail(data);
            ((AdapterEventForwarder) this.mediator.listener).notifyFailed(0, message);
        } else if (code != 3) {
            // The branches nest: this one handles code 4, and the final else handles code 3.
            if (code != 4) {
                return false;
            }
            IBinder binder = data.readStrongBinder();
            // A null binder leaves the ad null, and it is still stored and still reported as
            // loaded.
            InterscrollerAd interscrollerAd = null;
            if (binder != null) {
                // A binder in the same process returns its local object directly; a remote one is
                // wrapped in a proxy.
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                if (queryLocalInterface instanceof InterscrollerAd) {
                    interscrollerAd = (InterscrollerAd) queryLocalInterface;
                } else {
                    interscrollerAd = new InterscrollerAdProxy(binder);
                }
            }
            ParcelHelper.enforceNoDataAvail(data);
            this.holder.interscrollerAd = interscrollerAd;
            ((AdapterEventForwarder) this.mediator.listener).notifyLoaded();
        } else {
            com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelHelper.createParcelable(data, com.google.android.gms.ads.internal.client.zze.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAdFailedToLoad(error);
        }
        // Reached only for codes 1 to 4, each of which reports success back to the caller.
        reply.writeNoException();
        return true;
    }
}
