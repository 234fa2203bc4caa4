/*
 * Factory with one method that turns a request object into an AdFuture.
 */
package androidx;

import com.google.android.gms.internal.ads.zzbzu;

public interface AdRequestFactory {

   AdFuture create(zzbzu request);

}
