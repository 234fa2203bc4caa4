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
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            RtbBannerHolder bannerHolder = this.holder;
            bannerHolder.view = (View) ObjectWrapper.unwrap(wrapper);
            ((AdapterEventForwarder) this.mediator.listener).notifyLoaded();
        } else if (i == 2) {
            String readString = parcel.readString();
            ParcelHelper.enforceNoDataAvail(parcel);
            ((AdapterEventForwarder) this.mediator.listener).notifyFailed(0, readString);
        } else if (i != 3) {
            if (i != 4) {
                return false;
            }
            IBinder readStrongBinder = parcel.readStrongBinder();
            InterscrollerAd interscrollerAd = null;
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                if (queryLocalInterface instanceof InterscrollerAd) {
                    interscrollerAd = (InterscrollerAd) queryLocalInterface;
                } else {
                    interscrollerAd = new InterscrollerAdProxy(readStrongBinder);
                }
            }
            ParcelHelper.enforceNoDataAvail(parcel);
            this.holder.interscrollerAd = interscrollerAd;
            ((AdapterEventForwarder) this.mediator.listener).notifyLoaded();
        } else {
            com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelHelper.createParcelable(parcel, com.google.android.gms.ads.internal.client.zze.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onAdFailedToLoad(error);
        }
        parcel2.writeNoException();
        return true;
    }
}
