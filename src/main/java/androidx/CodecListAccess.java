/*
 * Abstracts listing media codecs by index and checking secure playback support for a MIME type.
 */
package androidx;

import android.media.MediaCodecInfo;

public interface CodecListAccess {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
