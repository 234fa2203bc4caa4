package androidx;

import app.telrivex.utils.objects.Competition;

public class CompetitionCallback implements Callback<Competition> {

    public final ScoreDataLoader uiHolder;
    public final Listener listener;

    public CompetitionCallback(ScoreDataLoader uiHolder, Listener listener) {
        this.uiHolder = uiHolder;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Competition> call, Response<Competition> response) {
        if (!response.isSuccessful() || response.body == null || response.body.results.data == null) {
            uiHolder.handler.post(new FailureRunnable(listener));
            return;
        }

        uiHolder.handler.post(new SuccessRunnable(listener, response));
    }

    @Override
    public void onFailure(Call<Competition> call, Throwable t) {
        call.cancel();

        uiHolder.handler.post(() -> listener.onError(t));
    }

}
