package androidx;

public abstract class BufferedDecoder {
    public final InputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    public final DecoderOutput[] availableOutputBuffers;
    public int availableOutputBufferCount;

    protected BufferedDecoder(InputBuffer[] inputBuffers, DecoderOutput[] outputBuffers) {
        availableInputBuffers = inputBuffers;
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

    protected abstract InputBuffer createInputBuffer();

    protected abstract DecoderOutput createOutputBuffer();

    public abstract Exception decode(InputBuffer inputBuffer, DecoderOutput outputBuffer, boolean reset);
}
