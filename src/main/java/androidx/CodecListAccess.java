package androidx;

import android.media.MediaCodecInfo;

/** ExoPlayer's MediaCodecUtil.MediaCodecListCompat (private in 2.14.2). */
public interface CodecListAccess {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
