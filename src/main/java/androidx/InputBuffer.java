package androidx;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/** A decoder input buffer of the shipped BufferedDecoder. */
public class InputBuffer extends DecoderInputBuffer {
    public InputBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
