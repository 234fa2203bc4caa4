/*
 * Retrofit interface with three GET calls: the country list, the states of one country, and one
 * page of a ranking. In the ranking call, id and suffix are marked encoded, so Retrofit treats
 * them as already URL-encoded.
 */
package androidx;

import app.telrivex.utils.objects.Competition;
import app.telrivex.utils.objects.Country;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The API's calls, relative to the base URL of ApiConfig.
 */
public interface ApiService {
    @GET("countries")
    Call<List<Country>> getCountries();

    /**
     * countryId fills {id} as a plain path value.
     */
    @GET("states/{id}")
    Call<List<Country>> getStates(@Path("id") int countryId);

    /** One page (0-based) of a ranking; the suffix is appended as given. */
    @GET("ranking/{id}/{page}{suffix}")
    Call<Competition> getRanking(@Path(value = "id", encoded = true) String id, @Path("page") int page,
                                 @Path(value = "suffix", encoded = true) String suffix);
}
