/*
 * Drives ApiLoader.load with a Recorder as its callback and checks the order of callbacks each
 * load reports. A refused ranking page must end in an error event with no Throwable, while a
 * stopped server must end in an error that carries one. Every test starts the server first, and
 * the test restarts it after stopping it, so later tests find it running.
 */
package app.telrivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.ApiCallback;
import androidx.ApiLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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

    private final ApiLoader loader = new ApiLoader();

    /** Records what a load reports, in order. */
    private static final class Recorder implements ApiCallback {
        final List<String> events = new ArrayList<>();
        /**
         * result and error stay null unless the matching callback ran, so a null error after an
         * error event means the loader reported failure without a Throwable.
         */
        Object result;
        Throwable error;

        @Override
        public void onLoading() {
            events.add("loading");
        }

        @Override
        public void onSuccess(Object value) {
            events.add("success");
            result = value;
        }

        @Override
        public void onError(Throwable e) {
            events.add("error");
            error = e;
        }

        /**
         * Returns once two events have arrived (loading, then success or error) or after five
         * seconds; it never fails by itself, leaving the caller's assertions to catch a load that
         * never finished.
         */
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
    public void aMissingRankingPageOrNoServerIsAnError() throws Exception {
        Recorder missing = new Recorder();
        loader.load(missing, "all", 7, "Lmpzb24=");
        assertEquals(Arrays.asList("loading", "error"), missing.await().events);
        assertNull("a refused page carries no error", missing.error);

        StandInServer.stop();
        Recorder down = new Recorder();
        loader.load(down, "all", 0, "Lmpzb24=");
        down.await();
        // Restarted before the assertions, so even a failing assertion leaves the shared server
        // running for the next test.
        StandInServer.start();
        assertEquals(Arrays.asList("loading", "error"), down.events);
        assertNotNull(down.error);
    }
}
