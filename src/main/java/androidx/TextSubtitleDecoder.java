/*
 * Base for subtitle decoders that take whole byte arrays. The buffered decoder supplies two input
 * and two output buffers, decode passes each input's bytes to the subclass's decodeSubtitles and
 * copies timing onto the output, and failures are returned, not thrown.
 */
package androidx;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.Assertions;

import java.nio.ByteBuffer;

public abstract class TextSubtitleDecoder extends BufferedDecoder implements TextDecoder {
    public TextSubtitleDecoder(String name) {
        super(new SubtitleInput[2], new SubtitleOutput[2]);
        // All input buffers must still be available here, and each one gets at least 1024 bytes of
        // capacity before first use.
        Assertions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (DecoderInputBuffer inputBuffer : this.availableInputBuffers) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
    }

    public abstract Subtitle decodeSubtitles(byte[] bytes, int length, boolean reset) throws SubtitleDecoderException;

    @Override
    public Exception decode(DecoderInputBuffer inputBuffer, DecoderOutput outputBuffer, boolean reset) {
        SubtitleInput input = (SubtitleInput) inputBuffer;
        SubtitleOutput output = (SubtitleOutput) outputBuffer;
        try {
            ByteBuffer data = input.data;
            // The backing array is read from index 0 to the limit, so input data must be
            // array-backed; position and array offset are not considered.
            Subtitle subtitle = decodeSubtitles(data.array(), data.limit(), reset);
            long timeUs = input.timeUs;
            long subsampleOffsetUs = input.subsampleOffsetUs;
            ((DecoderOutput) output).timeUs = timeUs;
            output.subtitle = subtitle;
            // Long.MAX_VALUE means no offset was given, so the offset falls back to the sample
            // time; for example, timeUs 5000000 gives offset 5000000.
            if (subsampleOffsetUs == Long.MAX_VALUE) {
                subsampleOffsetUs = timeUs;
            }
            output.subsampleOffsetUs = subsampleOffsetUs;
            // Clears the sign-bit flag on the output buffer.
            output.flags &= Integer.MAX_VALUE;
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    @Override
    public void flush(long positionUs) {
    }
}
