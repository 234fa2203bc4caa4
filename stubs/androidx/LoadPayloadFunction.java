// Stand-in: ads SDK internal.
package androidx;

public class LoadPayloadFunction {
    public LoadPayloadFunction(AsyncTaskFactory owner, AdRequestHeader header, AdRequestInfo info) {
    }
}
