/*
 * Most loads go through fetch, which starts one thread per request and hands Gson a Type chosen by
 * the caller. The ranking load instead goes through Retrofit's ApiService, and CompetitionCallback
 * takes its reply.
 */
package androidx;

import android.os.Handler;
import android.os.Looper;

import app.telrivex.utils.objects.Competition;
import app.telrivex.utils.objects.News;
import app.telrivex.utils.objects.ScoreGroup;
import app.telrivex.utils.objects.Sports;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The app's loader of the API's JSON. Each load posts onLoading() to its callback, reads the JSON
 * off the main thread and posts onSuccess(model) or onError(error) on the main handler. Paths are
 * relative to the base URL of ApiConfig; the encoded suffix a caller gives is appended as written.
 */
public final class ApiLoader {
    /**
     * Bound to the main Looper, so every callback runs on the main thread, whichever thread posts
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** A table at a link (full, or relative to the base URL): its rows, or grouped its groups. */
    public final void loadTable(ApiCallback callback, String link, boolean grouped) {
        // The grouped flag only picks Gson's target type: a list of ScoreGroup, or a list of
        // ScoreGroup.Result.
        fetch(callback, link, grouped ? new TypeToken<List<ScoreGroup>>() {}.getType()
                : new TypeToken<List<ScoreGroup.Result>>() {}.getType());
    }

    /** A competition's matches. */
    public final void loadCompetition(ApiCallback callback, int competitionId, String suffix) {
        // For example, id 7 with suffix "?p=1" gives the path "competition/7?p=1".
        fetch(callback, "competition/" + competitionId + suffix, Sports.Item.class);
    }

    /** A match's entries. */
    public final void loadMatch(ApiCallback callback, int matchId, String suffix) {
        fetch(callback, "match/" + matchId + suffix, Competition.Item.class);
    }

    /** The matches of a day. */
    public final void loadDay(ApiCallback callback, int day, String suffix) {
        fetch(callback, "day/" + day + suffix, Sports.Item.class);
    }

    /** The competitions. */
    public final void load(ApiCallback callback, String suffix) {
        fetch(callback, "competitions" + suffix, Competition.Item.class);
    }

    /** The news. */
    public final void news(ApiCallback callback) {
        fetch(callback, "news", News.Item.class);
    }

    /** One page (0-based) of a ranking, through the API client. */
    public final void load(ApiCallback callback, String id, int page, String suffix) {
        // onLoading is posted first. The Retrofit call is enqueued, so its network work runs off
        // the calling thread.
        handler.post(callback::onLoading);
        ApiConfig.getInstance().getRetrofit().create(ApiService.class).getRanking(id, page, suffix)
                .enqueue(new CompetitionCallback(this, callback));
    }

    /**
     * A new Thread is started on every call, and nothing here limits or cancels them.
     */
    private void fetch(final ApiCallback callback, final String path, final Type type) {
        handler.post(callback::onLoading);
        new Thread(() -> {
            try (Reader in = new InputStreamReader(new URL(new URL(ApiConfig.getInstance().getBaseUrl()), path).openStream(), StandardCharsets.UTF_8)) {
                Object result = new Gson().fromJson(in, type);
                // Gson returns null for an empty body, so that case becomes an error instead of a
                // null success.
                if (result == null) throw new IOException("empty answer: " + path);
                handler.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                handler.post(() -> callback.onError(e));
            }
        }).start();
    }
}
