/*
 * Retrofit callback for a Competition request that posts every outcome to the loader's handler, so
 * listener code runs on that handler's thread. A response succeeds only when it is successful, has
 * a body and body.results.data is non-null. Otherwise ResultCallbackTask is posted, and a
 * transport failure cancels the call and posts listener.onError.
 */
package androidx;

import app.telrivex.utils.objects.Competition;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompetitionCallback implements Callback<Competition> {

    public final ApiLoader loader;
    public final ApiCallback listener;

    public CompetitionCallback(ApiLoader loader, ApiCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Competition> call, Response<Competition> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().results.data == null) {
            loader.handler.post(new ResultCallbackTask(listener));
            return;
        }

        loader.handler.post(new SuccessRunnable(listener, response));
    }

    @Override
    public void onFailure(Call<Competition> call, Throwable t) {
        call.cancel();

        loader.handler.post(() -> listener.onError(t));
    }

}
