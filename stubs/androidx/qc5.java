// Stand-in: ads SDK internal.
package androidx;

import android.view.View;

public interface qc5 {
    void a(Object context, View view);
}
