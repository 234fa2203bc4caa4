// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

public class ContextProvider {
    public Context getContext() {
        return null;
    }
}
