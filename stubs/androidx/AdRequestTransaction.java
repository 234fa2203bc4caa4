// Stand-in: ads SDK internal.
package androidx;

public class AdRequestTransaction {
    public Request requestContext;

    public static class Request {
        public AdTargeting targeting;
    }
}
