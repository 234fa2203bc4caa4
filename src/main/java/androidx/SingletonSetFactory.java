/*
 * Builds the set of signal subscriptions on demand. When the second provider returns a non-null
 * JSONObject, the set holds one SignalSubscription pairing the first provider's handler with the
 * static scheduler; otherwise the set is empty.
 */
package androidx;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class SingletonSetFactory implements Provider2 {
  public final DependencyProvider firstProvider;

  public final DependencyProvider secondProvider;

  public SingletonSetFactory(DependencyProvider firstProvider, DependencyProvider unusedProvider, DependencyProvider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    SignalHandler handler = (SignalHandler) firstProvider.get();
    TaskExecutor executor = SchedulerModule.scheduler;
    // A null static scheduler fails here with this message before either provider's value decides
    // the set.
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    Set set;
    // Only whether the JSON value is null matters; its contents are never read.
    if ((JSONObject) secondProvider.get() == null) {
      set = Collections.emptySet();
    } else {
      set = Collections.singleton(new SignalSubscription(handler, executor));
    }
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
