package androidx;

import com.google.android.gms.cast.framework.Session;

/**
 * Callbacks for changes on a listenee of type T, which each receives first.
 */
public interface Listener<T extends Session> {

  void d(T listenee, int reason);

  void e(T listenee);

  void f(T listenee, String displayName);

  void g(T listenee, String displayName);

  void h(T listenee, boolean newIsLoading);

  void i(T listenee, int newPlaybackState);

  void j(T listenee, int newPlayWhenReadyChangeReason);

  void k(T listenee, int newPlayWhenReady);

  void l(T listenee);
}
