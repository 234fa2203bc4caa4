package androidx;

/**
 * Stand-in for the Cast SDK's internal analytics code enum that CastLogMessage lists (the served SDK's
 * com.google.android.gms.internal.cast.zzju is another class): a code and its number, a().
 */
public interface zzju {
    int a();
}
