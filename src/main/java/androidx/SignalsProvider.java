/*
 * Builds the generate-signals task. It gets a task factory from the client provider, a signal
 * source from the module that the config provider is cast to, and a signals future from the
 * request context. It then chains a SignalsTask that runs on the shared background executor. The
 * chain is bounded by a timeout in seconds read from the signalsTimeoutSeconds flag.
 */
package androidx;

import com.google.android.gms.internal.ads.zzffy;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SignalsProvider implements Provider2 {
   public final DependencyProvider clientProvider;
   public final DependencyProvider configProvider;
   public final DependencyProvider signalsProvider;

   public SignalsProvider(DependencyProvider clientProvider, DependencyProvider configProvider, DependencyProvider signalsProvider) {
      this.clientProvider = clientProvider;
      this.configProvider = configProvider;
      this.signalsProvider = signalsProvider;
   }

   @Override
   public final Object get() {
      TaskFactory factory = (DefaultTaskFactory) this.clientProvider.get();
      // The provider object itself is cast to SignalsModule, not asked for a value through get.
      SignalsModule module = (SignalsModule) this.configProvider;
      ListeningExecutor executor = BackgroundExecutors.executor;
      Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      SignalSource source = ((SignalSourceProvider) module.sourceProvider).get();
      SignalsTask task = new SignalsTask(executor, source);
      // The signals provider is cast to RequestContextProvider and called directly.
      RequestContext context = ((RequestContextProvider) this.signalsProvider).get();
      TaskBuilder builder = factory.create(zzffy.GENERATE_SIGNALS, context.signalsFuture());
      // The chained step is scheduled on the builder owner's executor, while SignalsTask holds the
      // shared background executor.
      TaskBuilder chained = builder.then(task, builder.owner.executor);
      ConfigFlag flag = ConfigFlags.signalsTimeoutSeconds;
      // The flag value is unboxed from Integer, so a missing flag value would fail here.
      return chained.withTimeout(((Integer) AdClient.instance.flags.get(flag)).intValue(), TimeUnit.SECONDS).build();
   }
}
