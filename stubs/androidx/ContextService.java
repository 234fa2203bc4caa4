// Stand-in: ads SDK internal.
package androidx;

import android.content.Context;

public class ContextService {
    public ContextService(Context context, ConfigStore config, TaskRunner runner, EventLogger logger, StateTracker tracker) {
    }
}
