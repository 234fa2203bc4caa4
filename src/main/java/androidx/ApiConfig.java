/*
 * Process-wide singleton that holds the base URL and a Retrofit client built lazily from it.
 */
package androidx;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one server configuration: the base address of its API and images. The base URL is the
 * base_url setting, handed in by the Application at start; the encoded source a caller gives is
 * kept as it is. Its Retrofit client reads the API's JSON at that base URL.
 */
public final class ApiConfig
{
    private static final ApiConfig instance = new ApiConfig();

    /**
     * Starts empty. getRetrofit builds its client from whatever value this holds at its first
     * call.
     */
    public String baseUrl = "";
    public String source;
    private Retrofit retrofit;

    public static ApiConfig getInstance() {
        return instance;
    }

    public final void setSource(final String encoded) {
        this.source = encoded;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    /**
     * synchronized, so concurrent first calls build only one client. Later changes to baseUrl do
     * not reach the cached client.
     */
    public final synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
