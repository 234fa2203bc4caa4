package androidx;

import com.google.android.exoplayer2.upstream.Loader;

/** A task that a LoadRunner loads. */
public interface LoadTask extends Loader.Loadable {
}
