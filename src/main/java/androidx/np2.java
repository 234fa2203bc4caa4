package androidx;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

/** The connection controller's listener for a launch (internal in cast-framework): a failure ends the session. */
public class np2 implements com.google.android.gms.tasks.OnCompleteListener {
    public final op2 controller;

    public np2(op2 controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            cl2.h(controller.a, exception instanceof ApiException ? ((ApiException) exception).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR);
        }
    }
}
