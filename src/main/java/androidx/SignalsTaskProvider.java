/*
 * Produces ad signals asynchronously. collectSignals starts from an already-completed future and
 * transforms it on the executor with a SignalsCallable, which receives this provider, both request
 * objects and a fresh completer. The completer is then registered as a listener on the resulting
 * future, on the same executor. hasSignalInfo only checks whether the request info already carries
 * signal data.
 */
package androidx;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcfo;

import java.util.concurrent.Executor;

/** Implements the signal generation. */
public final class SignalsTaskProvider implements AdSignalSource {

  public final Context context;
  public final Executor executor;
  public final SchedulerClock scheduler;
  public final boolean enabled;
  public final SignalsConfig configProvider;
  public final SignalsStore signalsCache;
  public final zzcfo gmsSettings;
  public final EventLogger eventLogger;

  public SignalsTaskProvider(
      SignalsConfig configProvider,
      Context context,
      Executor executor,
      SchedulerClock scheduler,
      SignalsStore signalsCache,
      zzcfo gmsSettings,
      EventLogger eventLogger) {
    this.context = context;
    this.configProvider = configProvider;
    this.executor = executor;
    this.scheduler = scheduler;
    this.signalsCache = signalsCache;
    this.gmsSettings = gmsSettings;
    this.eventLogger = eventLogger;
    // The flag is read once, at construction, so a later change in the flag store does not reach
    // an existing provider.
    enabled = Singletons.instance.flagStore.get(Flags.SIGNALS_TASK_ENABLED);
  }

  @Override
  public final SignalsFuture collectSignals(
      AdRequestHeader requestConfiguration, AdRequestInfo signalsConfiguration) {

    // A new completer is made per call, so concurrent collections don't share completion state.
    SignalCompleter completer = new SignalCompleter();
    SignalsFuture task =
        Futures.transform(
            Futures.immediate(null),
            new SignalsCallable(this, signalsConfiguration, requestConfiguration, completer),
            executor);

    ((ListenerFuture) task).addListener(completer::complete, executor);
    return task;
  }

  @Override
  public final boolean hasSignalInfo(
      AdRequestHeader requestConfiguration, AdRequestInfo signalsConfiguration) {
    SignalsInfo info = signalsConfiguration.signals;
    // Both the signals object and its data must be non-null; if either is null, the result is
    // false.
    return info != null && info.data != null;
  }
}
