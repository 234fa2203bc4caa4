/*
 * Opens the news screen against the running server, waits for its three rows and checks the first
 * row, a stopped refresh and a hidden hint. It then stops the server, reloads through the screen's
 * own loader and expects the hint shown over an empty list. The server is restarted in a finally
 * block, so later tests still find it even when an assertion fails.
 */
package app.telrivex.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.telrivex.R;
import app.telrivex.Screens;
import standin.StandInServer;

/** The news screen: the API's news, and the hint when they cannot be loaded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsScreenTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNewsAndTheHintWhenTheyDoNotLoad() throws Exception {
        StandInServer.start();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.list_view);
        SwipeRefreshLayout swipe = news.findViewById(R.id.swipe);
        // Waits until three rows are laid out, not only loaded.
        Screens.waitFor(() -> list.getChildCount() == 3, 5000);
        // The always-false condition pumps the looper for one full second, so pending posts settle
        // before the window is drawn.
        Screens.waitFor(() -> false, 1000);
        Screens.draw(news, "news");
        View first = list.getChildAt(0);
        assertEquals("Music festival opens on Saturday", text(first, R.id.title));
        assertEquals("Twenty bands play in the city park; entry is free until noon.", text(first, R.id.subtitle));
        assertFalse(swipe.isRefreshing());
        assertEquals(View.GONE, news.findViewById(R.id.text_hint).getVisibility());

        StandInServer.stop();
        try {
            // Calls the loader directly with the screen as the receiver of its result, now with no
            // server to answer.
            news.loader.news(news);
            Screens.waitFor(() -> news.findViewById(R.id.text_hint).getVisibility() == View.VISIBLE, 5000);
            assertEquals(View.VISIBLE, news.findViewById(R.id.text_hint).getVisibility());
            assertFalse(swipe.isRefreshing());
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            StandInServer.start();
        }
    }
}
