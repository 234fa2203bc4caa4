/*
 * Reads a raw AC-3 stream for the player. sniff accepts the input only if, after any leading tags,
 * four frames in a row each start with the sync value. init then declares the reader's tracks and
 * an unseekable map. Each read hands up to 2786 bytes to Ac3Reader, and the packet is started on
 * the first read after creation or after a seek.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class Ac3Extractor implements Extractor {

    public static final int ID3_TAG = Util.getIntegerCodeForString("");
    public final ParsableByteArray scratch;
    public boolean started;

    {
        // One buffer is reused by every read, so its size caps how much a single read hands to the
        // reader.
        scratch = new ParsableByteArray(2786);
    }
    public final Ac3Reader reader;

    public Ac3Extractor() {
        // Ac3Reader is given a null language.
        reader = new Ac3Reader(null);
    }

    @Override
    public void init(ExtractorOutput output) {

        // The generator starts track ids at 0 and steps them by 1.
        reader.createTracks(output, new TrackIdGenerator(Integer.MIN_VALUE, 0, 1));
        // endTracks has to follow createTracks. The map has an unknown duration and a start
        // position of 0, so every seek goes back to the beginning.
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET, 0L));
    }

    @Override
    public int read(BufferedExtractorInput input, PositionHolder positionHolder) throws IOException, InterruptedException {
        // A short read is fine, because the position and limit set below make the reader see only
        // bytesRead bytes.
        int bytesRead = input.read(scratch.getData(), 0, 2786);
        // The input returns -1 at its end, and that -1 is passed back unchanged.
        if (bytesRead == -1)
            return -1;

        scratch.setPosition(0);
        scratch.setLimit(bytesRead);

        // packetStarted runs once per stretch of stream, with time 0 and the data-alignment flag:
        // before the first consume, and again after each seek clears started.
        if (!started) {
            reader.packetStarted(0L, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            started = true;
        }

        reader.consume(scratch);
        // Returning 0 after each chunk asks the caller for another read.
        return 0;
    }

    @Override
    public boolean sniff(BufferedExtractorInput input) throws IOException, InterruptedException {
        int startPosition = 0;
        // This separate 10-byte buffer is used here instead of the shared one. It holds a tag
        // header and is then reused for 6-byte frame headers.
        ParsableByteArray scratch = new ParsableByteArray(10);
        // Skip any leading ID3 tags.
        while (true) {
            input.readFully(scratch.getData(), 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readInt() != ID3_TAG) {
                break;
            }
            scratch.skipBytes(3);
            int tagLength = scratch.readSynchSafeInt();
            // startPosition grows by the tag body plus its 10 header bytes. For example, a
            // tagLength of 100 moves it by 110.
            startPosition += tagLength + 10;
            input.ensureBytes(tagLength, false);
        }
        // The frame search starts over from bufferPosition 0 at startPosition, the first byte
        // after all tags.
        input.bufferPosition = 0;
        input.ensureBytes(startPosition, false);
        int position = startPosition;
        int syncCount = 0;
        int frameSize;
        // Look for four consecutive frames starting with the sync word.
        while (true) {
            input.readFully(scratch.getData(), 0, 6, false);
            scratch.setPosition(0);
            // When the sync value is missing, the candidate start moves one byte forward and the
            // count of frames found goes back to 0.
            if (scratch.readUnsignedShort() != 2935) {
                input.bufferPosition = 0;
                position++;
                // Returns false once the failed candidate starts reach 8192 bytes past
                // startPosition.
                if (position - startPosition >= 8192) {
                    return false;
                }
                input.ensureBytes(position, false);
                syncCount = 0;
            } else {
                syncCount++;
                // position does not move on a match. For example, three good frames followed by a
                // miss restart the search one byte after the first of those frames.
                if (syncCount >= 4) {
                    return true;
                }
                byte[] header = scratch.getData();
                if (header.length < 6) {
                    frameSize = -1;
                } else if (((header[5] & 255) >> 3) == 16) {
                    // + binds before <<, so this is (count + 1) * 2. For example, header[2]&7 = 1
                    // and header[3] = 32 give 288, then 289, then 578 bytes.
                    frameSize = (((header[2] & 7) << 8) | (header[3] & 255)) + 1 << 1;
                } else {
                    frameSize = Ac3Util.parseAc3SyncframeSize(header);
                }
                // A size of -1 means the size could not be read, and the input is rejected.
                if (frameSize == -1) {
                    return false;
                }
                // The 6 header bytes have already been read, so only the rest of the frame is
                // skipped to reach the next header.
                frameSize -= 6;
                input.ensureBytes(frameSize, false);
            }
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // Clearing started makes the next read begin a new packet, and reader.seek drops the
        // reader's partial state.
        started = false;
        reader.seek();
    }

    @Override
    public void release() {
    }
}
