// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

public class AdRequest extends AdRequestBase {
    public AdRequestListener listener;
    public AdRequestFlags flags;

    public AdRequest(Context context) {
    }
}
