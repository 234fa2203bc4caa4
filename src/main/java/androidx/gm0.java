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
 * The app's loader (also called ScoreDataLoader). Each load posts l() to its callback, reads the JSON
 * off the main thread and posts a(model) or j(error) on the main handler. Paths are relative to the
 * base URL of hm0; the encoded suffix a caller gives is appended as written.
 */
public final class gm0 {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** A table at a link (full, or relative to the base URL): its rows, or grouped its groups. */
    public final void e(dr0 callback, String link, boolean grouped) {
        fetch(callback, link, grouped ? new TypeToken<List<ScoreGroup>>() {}.getType()
                : new TypeToken<List<ScoreGroup.Result>>() {}.getType());
    }

    /** A competition's matches. */
    public final void a(dr0 callback, int competitionId, String suffix) {
        fetch(callback, "competition/" + competitionId + suffix, Sports.Item.class);
    }

    /** A match's entries. */
    public final void g(dr0 callback, int matchId, String suffix) {
        fetch(callback, "match/" + matchId + suffix, Competition.Item.class);
    }

    /** The matches of a day. */
    public final void f(dr0 callback, int day, String suffix) {
        fetch(callback, "day/" + day + suffix, Sports.Item.class);
    }

    /** The competitions. */
    public final void load(dr0 callback, String suffix) {
        fetch(callback, "competitions" + suffix, Competition.Item.class);
    }

    /** The news. */
    public final void news(dr0 callback) {
        fetch(callback, "news", News.Item.class);
    }

    /** One page (0-based) of a ranking, through the API client. */
    public final void load(dr0 callback, String id, int page, String suffix) {
        handler.post(callback::l);
        hm0.a().getRetrofit().create(ApiService.class).getRanking(id, page, suffix)
                .enqueue(new CompetitionCallback(this, callback));
    }

    private void fetch(final dr0 callback, final String path, final Type type) {
        handler.post(callback::l);
        new Thread(() -> {
            try (Reader in = new InputStreamReader(new URL(new URL(hm0.a().b()), path).openStream(), StandardCharsets.UTF_8)) {
                Object result = new Gson().fromJson(in, type);
                if (result == null) throw new IOException("empty answer: " + path);
                handler.post(() -> callback.a(result));
            } catch (Exception e) {
                handler.post(() -> callback.j(e));
            }
        }).start();
    }
}
