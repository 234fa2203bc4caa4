/*
 * Reads from a data source while keeping a buffer of bytes already fetched but not yet consumed.
 * The first bufferLength bytes of buffer hold data, bufferPosition marks how far ensureBytes has
 * advanced into them, and readPosition counts bytes consumed from the stream. Reads and skips
 * drain buffered bytes first through discardBuffer, then call readFromSource, which reports end of
 * input as -1 or as EOFException. ensureBytes and readFully move bufferPosition but not
 * readPosition; getPosition adds the two together.
 */
package androidx;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class BufferedExtractorInput {
    public byte[] buffer;
    public int bufferLength;
    public int bufferPosition;
    public final DataSource dataSource;
    public final byte[] scratch;
    public final long streamLength;
    public long readPosition;

    public BufferedExtractorInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.readPosition = position;
        this.streamLength = length;
        // Starts at 65536 bytes; ensureBytes grows the buffer and discardBuffer can shrink it.
        this.buffer = new byte[65536];
        // Receives bytes fetched from the source during skipFully, at most 4096 per read.
        this.scratch = new byte[4096];
    }

    public long getPosition() {
        return this.readPosition + this.bufferPosition;
    }

    public void skipFully(int length) throws IOException, InterruptedException {
        // Buffered bytes are skipped first; discardBuffer shifts the remainder to index zero and
        // resets bufferPosition.
        int skipped = Math.min(this.bufferLength, length);
        discardBuffer(skipped);
        while (skipped < length && skipped != -1) {
            // the negative offset cancels the already skipped count, so each read starts at the scratch buffer's beginning
            int offset = -skipped;
            // The source is asked for min(length - skipped, 4096) bytes; with length 10000 and
            // 7000 already skipped, it gets a request for 3000.
            int readLength = Math.min(length, this.scratch.length + skipped);
            // End of input is not allowed here, so a stream that ends early throws EOFException.
            skipped = readFromSource(this.scratch, offset, readLength, skipped, false);
        }
        updatePosition(skipped);
    }

    public boolean ensureBytes(int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        int requiredLength = this.bufferPosition + length;
        byte[] currentBuffer = this.buffer;
        if (requiredLength > currentBuffer.length) {
            // Doubles the size, clamped between requiredLength + 65536 and requiredLength +
            // 524288; a 65536-byte buffer needing 70000 becomes max(131072, 135536) = 135536
            // bytes.
            this.buffer = Arrays.copyOf(this.buffer, Util.constrainValue(currentBuffer.length * 2, 65536 + requiredLength, requiredLength + 524288));
        }
        int bufferedLength = this.bufferLength;
        int remainingBufferBytes = bufferedLength - this.bufferPosition;
        while (remainingBufferBytes < length) {
            // Fills the buffer starting at bufferPosition; the return value counts the bytes
            // available past bufferPosition, including those already buffered.
            remainingBufferBytes = readFromSource(this.buffer, this.bufferPosition, length, remainingBufferBytes, allowEndOfInput);
            // -1 is returned only when no bytes lie past bufferPosition and end of input is
            // allowed; end of input after a partial fill throws EOFException instead.
            if (remainingBufferBytes == -1) {
                return false;
            }
            this.bufferLength = this.bufferPosition + remainingBufferBytes;
        }
        // Advancing past the ensured bytes is why readFully copies from bufferPosition - length.
        this.bufferPosition += length;
        return true;
    }

    public int read(byte[] target, int offset, int length) throws IOException, InterruptedException {
        int bytesRead = 0;
        // Buffered bytes are served first and the source is read only when none were buffered, so
        // one call may return fewer than length bytes.
        if (this.bufferLength != 0) {
            bytesRead = Math.min(this.bufferLength, length);
            System.arraycopy(this.buffer, 0, target, offset, bytesRead);
            discardBuffer(bytesRead);
        }
        if (bytesRead == 0) {
            // End of input is allowed here, so this returns -1 at end of stream, and
            // updatePosition then leaves readPosition unchanged.
            bytesRead = readFromSource(target, offset, length, 0, true);
        }
        updatePosition(bytesRead);
        return bytesRead;
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        if (!ensureBytes(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.buffer, this.bufferPosition - length, target, offset, length);
        return true;
    }

    public boolean readFullyAllowEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        int bytesRead = 0;
        if (this.bufferLength == 0) {
            bytesRead = 0;
        } else {
            bytesRead = Math.min(this.bufferLength, length);
            System.arraycopy(this.buffer, 0, target, offset, bytesRead);
            discardBuffer(bytesRead);
        }
        // Unlike read, this keeps calling the source until length bytes have been copied; -1 is
        // possible only when nothing was copied at all.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        updatePosition(bytesRead);
        return bytesRead != -1;
    }

    public final void updatePosition(int bytesRead) {
        if (bytesRead != -1) {
            this.readPosition += bytesRead;
        }
    }

    public final void discardBuffer(int bytesConsumed) {
        this.bufferLength -= bytesConsumed;
        this.bufferPosition = 0;
        byte[] newBuffer = this.buffer;
        // Reallocates when more than 524288 bytes would sit unused, sizing the new array to the
        // remaining data plus 65536; a 655360-byte buffer with 10000 bytes left becomes 75536
        // bytes. Otherwise the data is shifted left within the same array.
        if (this.bufferLength < this.buffer.length - 524288) {
            newBuffer = new byte[this.bufferLength + 65536];
        }
        System.arraycopy(this.buffer, bytesConsumed, newBuffer, 0, this.bufferLength);
        this.buffer = newBuffer;
    }

    public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) throws InterruptedException, IOException {
        // Each source read first checks and clears the thread's interrupt flag, turning a pending
        // interrupt into InterruptedException.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        int bytesRead = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead == -1) {
            // End of input after a partial read, or when it is not allowed, throws EOFException;
            // only a clean end before any byte returns -1.
            if (bytesAlreadyRead != 0 || !allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        return bytesAlreadyRead + bytesRead;
    }
}
