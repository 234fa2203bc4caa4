/*
 * Abstract base that holds a status listener and a pending result in mutable public fields.
 */
package androidx;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class ResultHolder {
    public StatusListener statusHolder;
    public BasePendingResult pendingResult;
}
