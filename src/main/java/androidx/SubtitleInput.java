/*
 * Decoder input buffer in the normal replacement mode, with an extra subsample offset in
 * microseconds.
 */
package androidx;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class SubtitleInput extends DecoderInputBuffer {
    public long subsampleOffsetUs;

    public SubtitleInput() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
