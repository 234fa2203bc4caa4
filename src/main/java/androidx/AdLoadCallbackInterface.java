/*
 * Binder-style callback interface, extending IInterface, that is told of an ad load failure
 * through a zze error value.
 */
package androidx;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallbackInterface extends IInterface {
    void onAdFailedToLoad(zze error) throws RemoteException;
}
