// Stand-in: ads SDK internal.
package androidx;

public interface AdSignalSource {
    boolean hasSignalInfo(AdRequestHeader header, AdRequestInfo info);

    SignalsFuture collectSignals(AdRequestHeader header, AdRequestInfo info);
}
