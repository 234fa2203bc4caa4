// Stand-in: ads SDK internal.
package androidx;

import java.util.Map;

public interface EventHandler {
    void onGesture(Map params);
}
