/*
 * Each outcome is posted to the loader's handler, so the listener runs on that handler's thread
 * and never directly inside this callback.
 */
package androidx;

import app.telrivex.utils.objects.Country;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the countries (or states) the API answers to a callback on the loader's handler: the list,
 * or an error for a failed request or an unsuccessful answer.
 */
public class CountriesLoaderCallback implements Callback<List<Country>> {

    public final ApiLoader loader;
    public final ApiCallback listener;

    public CountriesLoaderCallback(ApiLoader loader, ApiCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<List<Country>> call, Response<List<Country>> response) {
        // A 2xx answer with a null body counts as an error too; for example, a 204 reply has no
        // body.
        if (!response.isSuccessful() || response.body() == null) {
            loader.handler.post(new ResultCallbackTask(listener));
            return;
        }
        loader.handler.post(new SuccessRunnable(listener, response));
    }

    @Override
    public void onFailure(Call<List<Country>> call, Throwable t) {
        // The Throwable from Retrofit, such as an IOException, reaches onError unchanged.
        loader.handler.post(() -> listener.onError(t));
    }
}
