package androidx;

import com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider<T> extends DataEncoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
