// Stand-in: ads SDK internal.
package androidx;

public class AdResponse {
    public Body body;

    public static class Body {
        public Info info;
    }

    public static class Info {
        public int code;
        public long timestamp;
    }
}
