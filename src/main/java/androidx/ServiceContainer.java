/*
 * Wires h37 providers at construction: this container through y27.b, the n04 instance through y27
 * then ig5, a kg5 joining those two, and a w27 around the kg5.
 */
package androidx;

import android.content.Context;

import java.util.Objects;

public final class ServiceContainer {

  public final ServiceContainer self = this;

  public final h37 selfProvider;

  public final wl4 adRequestConfig;

  public final Context context;

  public final n04 instance;

  public final h37 instanceProvider;

  public final h37 lazyProvider;

  public final h37 singletonProvider;

  public ServiceContainer(wl4 adRequestConfig, Context context, n04 instance) {
    this.adRequestConfig = adRequestConfig;
    this.context = context;
    this.instance = instance;
    selfProvider = y27.b(self);
    // A null instance throws NullPointerException with this message, before any later provider is
    // built.
    instanceProvider = new y27(Objects.requireNonNull(instance, "instance cannot be null"));
    lazyProvider = new ig5(instanceProvider);
    h37 provider = new kg5(selfProvider, lazyProvider);
    Object marker = w27.a;
    // Wraps only when provider is not already a w27, so wrappers never nest.
    singletonProvider = !(provider instanceof w27) ? new w27(provider) : provider;
  }
}
