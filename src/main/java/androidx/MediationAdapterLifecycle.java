/*
 * Forwards host pause, resume and destroy events to the wrapped mediation adapter. Each call wraps
 * any Throwable from the adapter in zzfcd and catches it in the same method, so an adapter failure
 * becomes a logged warning instead of propagating to the host.
 */
package androidx;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzfcd;

import java.util.Objects;

/** Manages the mediation adapter lifecycle. */
public final class MediationAdapterLifecycle implements LifecycleListener {
  public final AdapterWrapper adapter;

  public MediationAdapterLifecycle(AdapterWrapper adapterWrapper) {
    adapter = adapterWrapper;
  }

  @Override
  public final void onPause(Context context) {
    try {
      // A NullPointerException from this check is not a zzfcd, so the handler below does not catch
      // it.
      Objects.requireNonNull(adapter);
      try {
        adapter.mediationAdapter.pause();
      } catch (Throwable t) {
        throw new zzfcd(t);
      }
    } catch (zzfcd e) {
      Logger3.warn("Cannot invoke onPause for the mediation adapter.", e);
    }
  }

  @Override
  public final void onDestroy(Context context) {
    try {
      Objects.requireNonNull(adapter);
      try {
        adapter.mediationAdapter.destroy();
      } catch (Throwable t) {
        throw new zzfcd(t);
      }
    } catch (zzfcd e) {
      Logger3.warn("Cannot invoke onDestroy for the mediation adapter.", e);
    }
  }

  @Override
  public final void onResume(Context context) {
    try {
      Objects.requireNonNull(adapter);
      try {
        adapter.mediationAdapter.resume();
      } catch (Throwable t) {
        throw new zzfcd(t);
      }
      // The context is handed over, wrapped with ObjectWrapper, only after resume succeeds. A
      // failed resume jumps straight to the warning and skips setContext.
      if (context != null) {
        Objects.requireNonNull(adapter);
        try {
          adapter.mediationAdapter.setContext(ObjectWrapper.wrap(context));
        } catch (Throwable t) {
          throw new zzfcd(t);
        }
      }
    } catch (zzfcd e) {
      Logger3.warn("Cannot invoke onResume for the mediation adapter.", e);
    }
  }
}
