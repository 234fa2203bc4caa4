package androidx;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one server configuration: the base address of its API and images. The base URL is the
 * base_url setting, handed in by the Application at start; the encoded source a caller gives is
 * kept as it is. Its Retrofit client reads the API's JSON at that base URL.
 */
public final class hm0
{
    private static final hm0 instance = new hm0();

    public String baseUrl = "";
    public String source;
    private Retrofit retrofit;

    public static hm0 a() {
        return instance;
    }

    public final void d(final String encoded) {
        this.source = encoded;
    }

    public final String b() {
        return this.baseUrl;
    }

    public final synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(b()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
