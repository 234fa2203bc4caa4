/*
 * ExoPlayer extractor that turns a single input stream into samples on one text track. It runs a
 * three-state machine: 0 reads an 8-byte file header, 1 reads a block header, and 2 copies that
 * block's 3-byte entries. Each block header supplies a timestamp and an entry count, and all of a
 * block's entries are committed as one key-frame sample. The header's version byte decides the
 * block header layout, and seek returns the machine to state 0.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class RawCcExtractor implements Extractor {
    /**
     * The four-byte signature that both sniff and the state-0 header read must match.
     */
    public static final int HEADER = Util.getIntegerCodeForString("");
    public int version;
    public int state;

    public final ParsableByteArray scratch;
    public final Format format;

    public TrackOutput trackOutput;

    public long timestampUs;

    public int sampleCountRemaining;
    public int pendingBytes;

    public RawCcExtractor(Format format) {
        this.format = format;
        // Nine bytes is the largest single read: a version-1 block header with an 8-byte timestamp
        // plus a count byte.
        this.scratch = new ParsableByteArray(9);
        this.state = 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        // The stream is declared unseekable with unknown duration.
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET, 0L));
        TrackOutput track = output.track(0, C.TRACK_TYPE_TEXT);
        this.trackOutput = track;
        // Only one track is ever declared, so tracks end right after it. The format is then set
        // once from the constructor argument.
        output.endTracks();
        track.format(this.format);
    }

    @Override
    public void seek(long position, long timeUs) {
        // Any seek sends the reader back to expecting the file header.
        this.state = 0;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        while (true) {
            int state = this.state;
            boolean read;
            if (state == 0) {
                this.scratch.reset(9);

                // header: signature followed by the format version
                read = input.readFully(this.scratch.getData(), 0, 8, true);
                if (read) {
                    // Only the first four of the eight bytes are checked. Bytes 6–8 are read but
                    // never used.
                    if (this.scratch.readInt() != HEADER) {
                        throw new IOException("Input not RawCC");
                    }

                    this.version = this.scratch.readUnsignedByte();
                }
                // readFully with allowEndOfInput true returns false only at a clean end before any
                // header byte.
                if (!read) {
                    return RESULT_END_OF_INPUT;
                }
                this.state = 1;
            } else {
                if (state != 1) {
                    if (state == 2) {
                        // Entries are read with allowEndOfInput false, so a block cut short by end
                        // of input throws instead of returning. Example: a count of 4 appends 4×3
                        // = 12 bytes before committing.
                        while (this.sampleCountRemaining > 0) {
                            this.scratch.reset(9);
                            input.readFully(this.scratch.getData(), 0, 3, false);
                            this.trackOutput.sampleData(this.scratch, 3);
                            this.pendingBytes = 3 + this.pendingBytes;
                            --this.sampleCountRemaining;
                        }

                        if (this.pendingBytes > 0) {
                            // A block with a count of 0 commits no sample.
                            this.trackOutput.sampleMetadata(this.timestampUs, C.BUFFER_FLAG_KEY_FRAME, this.pendingBytes, 0, null);
                        }

                        this.state = 1;
                        return RESULT_CONTINUE;
                    }

                    // Only states 0, 1 and 2 exist.
                    throw new IllegalStateException();
                }

                this.scratch.reset(9);
                int version = this.version;
                if (version == 0) {
                    read = input.readFully(this.scratch.getData(), 0, 5, true);
                    if (read) {
                        // Version 0 stores a 32-bit tick count in 45 kHz units. Multiplying by
                        // 1000 and dividing by 45 gives microseconds, so 90 ticks becomes 2000 µs.
                        this.timestampUs = this.scratch.readUnsignedInt() * 1000L / 45L;
                        this.sampleCountRemaining = this.scratch.readUnsignedByte();
                        this.pendingBytes = 0;
                    }
                } else {
                    // Any version other than 0 or 1 aborts parsing with a ParserException.
                    if (version != 1) {
                        StringBuilder message = new StringBuilder("Unsupported version number: ");
                        message.append(this.version);
                        throw new ParserException(message.toString());
                    }

                    read = input.readFully(this.scratch.getData(), 0, 9, true);
                    if (read) {
                        // Version 1 stores the timestamp as a signed 64-bit value, already in
                        // microseconds.
                        this.timestampUs = this.scratch.readLong();
                        this.sampleCountRemaining = this.scratch.readUnsignedByte();
                        this.pendingBytes = 0;
                    }
                }

                if (read) {
                    this.state = 2;
                } else {
                    // A clean end between blocks resets to the header state before reporting end
                    // of input.
                    this.state = 0;
                    return RESULT_END_OF_INPUT;
                }
            }
        }
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        this.scratch.reset(9);

        // peekFully with allowEndOfInput false throws if fewer than eight bytes are available.
        // Only the signature is compared, not the version.
        input.peekFully(this.scratch.getData(), 0, 8, false);
        return this.scratch.readInt() == HEADER;
    }

    @Override
    public void release() {
    }
}
