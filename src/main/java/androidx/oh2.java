package androidx;

import android.app.Activity;

/**
 * App-open ad helper. The ad SDK is not rebuilt (plain stand-in): no ad ever loads, so there is
 * nothing to show.
 */
public final class oh2
{
    public final void b(final Activity activity) {
    }
}
