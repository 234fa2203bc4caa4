// Stand-in: ads SDK internal.
package androidx;

import com.google.android.gms.ads.internal.client.zzl;

public class AdRequestHeader {
    public Request request;

    public static class Request {
        public AdData adData;
        public Params params;
    }

    public static class Params {
        public zzl adRequest;
    }
}
