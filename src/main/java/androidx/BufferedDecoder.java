/*
 * Base for a decoder that keeps pools of input and output buffers. The constructor fills every
 * slot of the caller's arrays through the subclass factories and marks all of them available.
 * decode returns an Exception instead of throwing it.
 */
package androidx;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public abstract class BufferedDecoder {
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    public final DecoderOutput[] availableOutputBuffers;
    public int availableOutputBufferCount;

    /**
     * The abstract factories are called from this constructor, before any subclass fields are
     * initialised, so they must not rely on them.
     */
    protected BufferedDecoder(DecoderInputBuffer[] inputBuffers, DecoderOutput[] outputBuffers) {
        availableInputBuffers = inputBuffers;
        // The array length sets the pool size; an empty array gives a count of 0.
        availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < availableInputBufferCount; i++) {
            availableInputBuffers[i] = createInputBuffer();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            availableOutputBuffers[i] = createOutputBuffer();
        }
    }

    protected abstract DecoderInputBuffer createInputBuffer();

    protected abstract DecoderOutput createOutputBuffer();

    public abstract Exception decode(DecoderInputBuffer inputBuffer, DecoderOutput outputBuffer, boolean reset);
}
