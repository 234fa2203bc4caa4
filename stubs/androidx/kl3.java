package androidx;

import com.google.android.gms.internal.ads.zzaxd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's bundled ExoPlayer MergingMediaSource, with the fields ChildSourceListener uses: a its listener,
 * a_2 the first source's timeline, a_3 the merge error, a_4 the sources, a_5 those still pending, a_6 a window, d the
 * period count (-1 unset).
 */
public class kl3 {
    public gl3 a;
    public sh3 a_2;
    public zzaxd a_3;
    public Object[] a_4;
    public final List<Object> a_5 = new ArrayList<>();
    public Object a_6;
    public int d = -1;
}
