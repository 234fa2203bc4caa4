/*
 * Provider that builds a ClientSignals from the context supplied by the context provider and the
 * shared background executor.
 */
package androidx;

import java.util.Objects;

public final class ClientSignalsProvider implements Provider2 {
   public final DependencyProvider contextProvider;

   public ClientSignalsProvider(DependencyProvider contextProvider, DependencyProvider executorProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      ClientContext context = (ClientContext)this.contextProvider.get();
      ListeningExecutor executor = BackgroundExecutors.executor;
      // Throws here rather than passing a null shared executor into ClientSignals.
      Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      return new ClientSignals(context, executor);
   }
}
