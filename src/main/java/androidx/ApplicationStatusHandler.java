/*
 * Holds the receiver's last status text, the Cast.Listener and a first-update flag that starts
 * true, with a shared logger.
 */
package androidx;

import com.google.android.gms.cast.Cast;

/** The cast client (internal in cast): the receiver application's status and whom it tells of a change. */
public class ApplicationStatusHandler {
    public static final CastLogger logger = new CastLogger("CastClientImpl");
    public String applicationStatus;
    public boolean firstApplicationStatusUpdate = true;
    public Cast.Listener listener;
}
