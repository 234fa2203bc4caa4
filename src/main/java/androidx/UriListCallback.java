/*
 * Result callback for a list of URIs. On failure it sends the failure message to the listener's
 * onError. On success it counts a match, sends the whole list to the listener over a binder
 * transaction, and may then ping each URI. Remote exceptions from the listener are logged, not
 * rethrown.
 */
package androidx;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

public final class UriListCallback implements ResultCallback2 {
   public final UriSignalsService helper;
   public final UriListListener listener;
   public final boolean alwaysPing;

   public UriListCallback(UriSignalsService helper, UriListListener listener, boolean alwaysPing) {
      this.helper = helper;
      this.listener = listener;
      this.alwaysPing = alwaysPing;
   }

   @Override
   public final void onFailure(Throwable failure) {
      try {
         String message = "Internal error: " + failure.getMessage();
         ((UriListListenerProxy)this.listener).onError(message);
      } catch (RemoteException remoteException) {
         AdLogger.error("", remoteException);
      }
   }

   @Override
   public final void onSuccess(@Nonnull Object result) {
      List uris = (List)result;

      try {
         UriSignalsService service = this.helper;
         Iterator iterator = uris.iterator();

         // The loop stops at the first match, so each list adds at most one to the counter.
         while (iterator.hasNext()) {
            if (service.isMatchingUri((Uri)iterator.next())) {
               service.matchedUriCount.getAndIncrement();
               break;
            }
         }

         BaseProxy proxy = (UriListListenerProxy)this.listener;
         Parcel parcel = proxy.obtainData();
         parcel.writeTypedList(uris);
         // Transaction code 1 carries the typed URI list to the remote listener.
         proxy.transact(1, parcel);
         // Pings go out when the service enables them or when this callback was built with
         // alwaysPing.
         if (this.helper.pingMatchingUris || this.alwaysPing) {
            iterator = uris.iterator();

            while (iterator.hasNext()) {
               Uri uri = (Uri)iterator.next();
               if (this.helper.isMatchingUri(uri)) {
                  // A matching URI is pinged with the service's query parameter set to 1. A URI
                  // that does not match is pinged unchanged, and only while the pingUnmatchedUris
                  // flag is on.
                  Uri uri1 = UriSignalsService.addQueryParam(uri, this.helper.queryParamName, "1");
                  this.helper.pinger.ping(uri1.toString(), null);
               } else if (((Boolean)AdClient.instance.flags.get(ConfigFlags.pingUnmatchedUris)).booleanValue()) {
                  this.helper.pinger.ping(uri.toString(), null);
               }
            }
         }
      } catch (RemoteException remoteException) {
         AdLogger.error("", remoteException);
      }
   }
}
