/*
 * Adapts ExoPlayer's extractor to this code's Extractor interface. Lifecycle calls pass straight
 * through, and each sniff or read wraps the BufferedExtractorInput in a fresh Input that speaks
 * ExoPlayer's ExtractorInput. Input keeps no state of its own, so positions always come from the
 * buffered input. The io helper lets the buffered input's InterruptedException cross ExoPlayer's
 * signatures, which declare only IOException.
 */
package androidx;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;
import java.io.InterruptedIOException;

public class ServedExtractor implements Extractor {
    public final com.google.android.exoplayer2.extractor.Extractor served;

    public ServedExtractor(com.google.android.exoplayer2.extractor.Extractor served) {
        this.served = served;
    }

    @Override
    public void init(ExtractorOutput output) {
        served.init(output);
    }

    @Override
    public boolean sniff(BufferedExtractorInput input) throws IOException {
        return served.sniff(new Input(input));
    }

    @Override
    public int read(BufferedExtractorInput input, PositionHolder seekPosition) throws IOException {
        return served.read(new Input(input), seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        served.seek(position, timeUs);
    }

    @Override
    public void release() {
        served.release();
    }

    interface Call<T> {
        T run() throws IOException, InterruptedException;
    }

    /**
     * Turns an interrupt into InterruptedIOException after restoring the thread's interrupt flag,
     * so callers further up can still see that the thread was interrupted.
     */
    static <T> T io(Call<T> call) throws IOException {
        try {
            return call.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        }
    }

    public static final class Input implements ExtractorInput {
        public final BufferedExtractorInput in;

        public Input(BufferedExtractorInput in) {
            this.in = in;
        }

        public int read(byte[] b, int off, int len) throws IOException {
            return io(() -> in.read(b, off, len));
        }

        public boolean readFully(byte[] b, int off, int len, boolean allowEndOfInput) throws IOException {
            return io(() -> in.readFullyAllowEof(b, off, len, allowEndOfInput));
        }

        public void readFully(byte[] b, int off, int len) throws IOException {
            readFully(b, off, len, false);
        }

        public int skip(int len) throws IOException {
            // Skips at most 4096 bytes per call by reading into a scratch buffer, and returns how
            // many were read; for example, skip(10000) consumes up to 4096.
            return read(new byte[Math.min(len, 4096)], 0, Math.min(len, 4096));
        }

        public boolean skipFully(int len, boolean allowEndOfInput) throws IOException {
            // Allocates a buffer of the full length and reads into it, so a large skip costs an
            // allocation of the same size.
            return readFully(new byte[len], 0, len, allowEndOfInput);
        }

        public void skipFully(int len) throws IOException {
            skipFully(len, false);
        }

        public int peek(byte[] b, int off, int len) throws IOException {
            // Returns len when peekFully reports success and -1 when it reports false;
            // allowEndOfInput is true here, so the end of input gives false rather than an
            // exception.
            return peekFully(b, off, len, true) ? len : -1;
        }

        public boolean peekFully(byte[] b, int off, int len, boolean allowEndOfInput) throws IOException {
            return io(() -> in.readFully(b, off, len, allowEndOfInput));
        }

        public void peekFully(byte[] b, int off, int len) throws IOException {
            peekFully(b, off, len, false);
        }

        public boolean advancePeekPosition(int len, boolean allowEndOfInput) throws IOException {
            return io(() -> in.ensureBytes(len, allowEndOfInput));
        }

        public void advancePeekPosition(int len) throws IOException {
            advancePeekPosition(len, false);
        }

        public void resetPeekPosition() {
            // The peek window is rewound by zeroing the buffered input's bufferPosition.
            in.bufferPosition = 0;
        }

        public long getPeekPosition() {
            return in.getPosition();
        }

        public long getPosition() {
            return in.readPosition;
        }

        public long getLength() {
            return in.streamLength;
        }

        public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
            // Rethrows the given exception unchanged; no retry position is recorded.
            throw e;
        }
    }
}
