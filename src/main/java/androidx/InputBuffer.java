package androidx;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class InputBuffer extends DecoderInputBuffer {
    public InputBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
