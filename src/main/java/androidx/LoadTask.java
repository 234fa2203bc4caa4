package androidx;

import com.google.android.exoplayer2.upstream.Loader;

public interface LoadTask extends Loader.Loadable {
}
