// Stand-in: ads SDK internal.
package androidx;

public class AdRequestInfo {
    public PayloadInfo payloadInfo;
    public SignalsInfo signals;
    public Object setupData;
    public String adResponse;
    public Object serverParams;

    public static class PayloadInfo {
        public Object data;
    }
}
