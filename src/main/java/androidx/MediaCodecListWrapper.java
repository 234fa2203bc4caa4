/*
 * Codec list access for API 21 and later. On first use it fetches the codec infos for either all
 * codecs or the regular ones only, then caches them for later count and index lookups. It reports
 * secure decoders as listed explicitly and checks secure playback through the capabilities'
 * "secure-playback" feature.
 */
package androidx;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class MediaCodecListWrapper implements CodecListAccess {
    public MediaCodecInfo[] codecInfos;
    public final int requestFlags;

    public MediaCodecListWrapper(boolean includeAll) {
        this.requestFlags = includeAll ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public int getCodecCount() {
        // Either accessor may be called first, so each one fills the cache when it is empty.
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.requestFlags).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.requestFlags).getCodecInfos();
        }
        // Any index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
        return this.codecInfos[i];
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    @Override
    public boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported("secure-playback");
    }
}
