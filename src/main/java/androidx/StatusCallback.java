package androidx;

import com.google.android.gms.cast.Cast;

/** cast's Cast.Listener under the name the cast client state holds. */
public class StatusCallback extends Cast.Listener {
}
