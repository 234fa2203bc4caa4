package androidx;

/**
 * The app's one server configuration: the base address of its API and images. The base URL is the
 * base_url setting, handed in by the Application at start; the encoded source a caller gives is
 * kept as it is.
 */
public final class hm0
{
    private static final hm0 instance = new hm0();

    public String baseUrl = "";
    public String source;

    public static hm0 a() {
        return instance;
    }

    public final void d(final String encoded) {
        this.source = encoded;
    }

    public final String b() {
        return this.baseUrl;
    }
}
