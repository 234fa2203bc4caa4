/*
 * Implements lk5 by handing a zzbzu request to the el5 from module.a_3, together with the Binder
 * caller's uid.
 */
package androidx;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzbzu;

public final class RemoteServiceWrapper implements lk5 {
  public final mk5 module;

  public RemoteServiceWrapper(mk5 module) {
    this.module = module;
  }

  @Override
  public final yn6 a(zzbzu request) {
    return ((el5) module.a_3.a()).b6(request, Binder.getCallingUid());
  }
}
