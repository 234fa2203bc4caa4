// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

public class ab6 {
    public Context b() {
        return null;
    }
}
