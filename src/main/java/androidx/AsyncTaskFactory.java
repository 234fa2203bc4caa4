/*
 * Signal source for ad requests that carry a payload. hasSignalInfo checks whether the payload is
 * present, and collectSignals chains LoadPayloadFunction onto an already-completed future so that
 * the load runs on the given executor.
 */
package androidx;

import android.content.Context;

import java.util.concurrent.Executor;

/** Builds an async result for an ad response whose payload is set. */
public final class AsyncTaskFactory implements AdSignalSource {
  public final AdServiceClient serviceClient;

  public final Context context;

  public final Executor executor;

  public final SchedulerClock clock;

  public AsyncTaskFactory(
      AdServiceClient serviceClient,
      Context context,
      Executor executor,
      SchedulerClock clock) {
    this.context = context;
    this.serviceClient = serviceClient;
    this.executor = executor;
    this.clock = clock;
  }

  @Override
  public boolean hasSignalInfo(AdRequestHeader adRequestHeader, AdRequestInfo adInfo) {
    // True only when both the payload info and its data are non-null, so a payload object with
    // null data counts as absent.
    return (adInfo.payloadInfo != null && adInfo.payloadInfo.data != null);
  }

  @Override
  public SignalsFuture collectSignals(AdRequestHeader adRequestHeader, AdRequestInfo adInfo) {
    return FutureUtils.transformAsync(
        FutureUtils.immediate(null),
        new LoadPayloadFunction(this, adRequestHeader, adInfo),
        executor);
  }
}
