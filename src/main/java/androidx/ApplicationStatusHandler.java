package androidx;

import com.google.android.gms.cast.Cast;

/** The cast client (internal in cast): the receiver application's status and whom it tells of a change. */
public class ApplicationStatusHandler {
    public static final Logger2 logger = new Logger2("CastClientImpl");
    public String applicationStatus;
    public boolean firstApplicationStatusUpdate = true;
    public Cast.Listener listener;
}
