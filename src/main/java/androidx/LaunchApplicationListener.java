/*
 * Watches a cast application launch task and ends the controller's connection session with a
 * status code, but only when the task fails.
 */
package androidx;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

/** The connection controller's listener for a launch (internal in cast-framework): a failure ends the session. */
public class LaunchApplicationListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final CastConnectionControllerStub controller;

    public LaunchApplicationListener(CastConnectionControllerStub controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // An ApiException supplies its own status code. Any other exception, or none at all
            // (as when the task was cancelled), maps to INTERNAL_ERROR, so endSession always
            // receives a code.
            CastConnection.endSession(controller.connection, exception instanceof ApiException ? ((ApiException) exception).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR);
        }
    }
}
