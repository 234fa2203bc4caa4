package app.telrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.ApiService;
import androidx.dr0;
import androidx.gm0;
import androidx.hm0;

import app.telrivex.utils.objects.Competition;
import app.telrivex.utils.objects.Country;

import com.google.gson.JsonSyntaxException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/**
 * The API layer's success and error paths, against the stand-in server. (The graphics mode of the
 * screen tests puts this class in their sandbox, where the one server runs.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoreLoaderTest {

    private final gm0 loader = new gm0();

    /** Records what a load reports, in order. */
    private static final class Recorder implements dr0 {
        final List<String> events = new ArrayList<>();
        Object result;
        Throwable error;

        @Override
        public void l() {
            events.add("loading");
        }

        @Override
        public void a(Object value) {
            events.add("success");
            result = value;
        }

        @Override
        public void j(Throwable e) {
            events.add("error");
            error = e;
        }

        Recorder await() throws InterruptedException {
            Screens.waitFor(() -> events.size() >= 2, 5000);
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aRankingPageArrivesThroughTheApiClient() throws Exception {
        Recorder page = new Recorder();
        loader.load(page, "all", 1, "Lmpzb24=");
        page.await();
        assertEquals(Arrays.asList("loading", "success"), page.events);
        Competition competition = (Competition) page.result;
        assertEquals(2, competition.pages);
        assertEquals("Rádio Vanguarda FM", competition.results.data.item.get(0).title);
    }

    @Test
    public void aMissingRankingPageOrNoServerIsAnError() throws Exception {
        Recorder missing = new Recorder();
        loader.load(missing, "all", 7, "Lmpzb24=");
        assertEquals(Arrays.asList("loading", "error"), missing.await().events);
        assertNull("a refused page carries no error", missing.error);

        StandInServer.stop();
        Recorder down = new Recorder();
        loader.load(down, "all", 0, "Lmpzb24=");
        down.await();
        StandInServer.start();
        assertEquals(Arrays.asList("loading", "error"), down.events);
        assertNotNull(down.error);
    }

    @Test
    public void aLinkWithoutATableIsAnError() throws Exception {
        Recorder missing = new Recorder();
        loader.e(missing, "tables/none.json", false);
        assertEquals(Arrays.asList("loading", "error"), missing.await().events);
        assertTrue(missing.error instanceof FileNotFoundException);

        Recorder image = new Recorder();
        loader.e(image, "times/md/aurora.png", true);
        assertEquals(Arrays.asList("loading", "error"), image.await().events);
        assertTrue(image.error instanceof JsonSyntaxException);
    }

    @Test
    public void theApiClientReadsCountriesAndStates() throws Exception {
        ApiService api = hm0.a().getRetrofit().create(ApiService.class);
        List<Country> countries = api.getCountries().execute().body();
        Country home = countries.get(32);
        assertTrue(home.title, home.extra);
        List<Country> states = api.getStates(home.id).execute().body();
        assertEquals("São Paulo", states.get(3).toString());
    }
}
