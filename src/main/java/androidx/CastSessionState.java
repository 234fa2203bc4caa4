/*
 * Holds the receiver application's last status string and the listener to notify, plus a shared
 * logger tagged CastClient.
 */
package androidx;

import com.google.android.gms.cast.Cast.Listener;

/** The cast API client's state (internal in cast): the receiver application's status and whom it tells of a change. */
public class CastSessionState {
    public static final CastLogger LOG = new CastLogger("CastClient");
    public String applicationStatus;
    public boolean firstApplicationStatusUpdate = true;
    public Listener statusCallback;
}
