/*
 * Extracts audio and video from an MPEG program stream into an ExtractorOutput. Each read call
 * does one step and returns 0 to continue, 1 when seekPosition holds a position to seek to, or -1
 * at end of input. With a known stream length, the first calls measure the duration by finding the
 * last and then the first pack header timestamp near each end. The seek map is then published
 * once, and later calls parse one start code each, creating a reader for each new audio or video
 * stream id and passing each PES payload, with its adjusted presentation time, to that reader.
 */
package androidx;

import android.util.SparseArray;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.H262Reader;
import com.google.android.exoplayer2.extractor.ts.MpegAudioReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.io.IOException;

public final class PsExtractor implements Extractor {
    /**
     * Read position where the latest new track appeared; it bounds the track search once audio and
     * video are both present.
     */
    public long lastTrackPosition;
    /**
     * Shared by every stream, so all tracks' timestamps pass through one offset.
     */
    public final TimestampAdjuster timestampAdjuster;
    public ExtractorOutput output;
    public boolean foundAudio;
    public boolean foundVideo;
    /**
     * Holds start codes, header bytes and whole PES packets in turn; it starts at 4096 bytes.
     */
    public final ParsableByteArray scratch;
    public PsSeeker seeker;
    /**
     * Keyed by the stream id taken from the low byte of the start code.
     */
    public final SparseArray<PsStream> streams;
    public boolean seekMapInitialized;
    public final PsScanner scanner;
    /**
     * Set once the track search window is passed; after that no new readers are made and endTracks
     * is not called again.
     */
    public boolean foundAllTracks;

    public PsExtractor() {
        this.timestampAdjuster = new TimestampAdjuster(0L);
        this.scratch = new ParsableByteArray(4096);
        this.streams = new SparseArray<>();
        this.scanner = new PsScanner();
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(BufferedExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        long streamLength = input.streamLength;
        long scrUs = C.TIME_UNSET;
        if (streamLength != C.LENGTH_UNSET) {
            PsScanner psScanner = this.scanner;
            // Duration scanning runs only while the stream length is known and the scanner has not
            // finished.
            if (!psScanner.finished) {
                if (psScanner.foundEnd) {
                    // The end is scanned first; when it found no timestamp, scanning finishes
                    // without a duration and the start is never read.
                    if (psScanner.lastScrUs == C.TIME_UNSET) {
                        psScanner.finished = true;
                        input.bufferPosition = 0;
                        return 0;
                    } else if (psScanner.foundStart) {
                        if (psScanner.firstScrUs == C.TIME_UNSET) {
                            psScanner.finished = true;
                            input.bufferPosition = 0;
                            return 0;
                        }
                        // Both timestamps go through the scanner's own adjuster, first before
                        // last, and the duration is the adjusted last minus the adjusted first.
                        long firstTimeUs = psScanner.timestampAdjuster.adjustTsTimestamp(psScanner.firstScrUs);
                        psScanner.durationUs = psScanner.timestampAdjuster.adjustTsTimestamp(psScanner.lastScrUs) - firstTimeUs;
                        psScanner.finished = true;
                        input.bufferPosition = 0;
                        return 0;
                    } else if (input.readPosition != 0) {
                        seekPosition.position = 0;
                        return 1;
                    } else {
                        // Scan the start of the stream for the first pack header timestamp.
                        int bytesToSearch = (int) Math.min(20000L, streamLength);
                        input.bufferPosition = 0;
                        input.readFully(psScanner.scratch.getData(), 0, bytesToSearch, false);
                        psScanner.scratch.setPosition(0);
                        psScanner.scratch.setLimit(bytesToSearch);
                        ParsableByteArray buffer = psScanner.scratch;
                        int position = buffer.getPosition();
                        int limit = buffer.limit();
                        // Stops three bytes short of the limit so each test has four bytes for a
                        // start code; a 442 code whose timestamp reads as unset is passed over and
                        // the search goes on.
                        while (position < limit - 3) {
                            if (PsScanner.readStartCodeAt(buffer.getData(), position) == 442) {
                                buffer.setPosition(position + 4);
                                long timestamp = PsScanner.readScrTimestamp(buffer);
                                if (timestamp != C.TIME_UNSET) {
                                    scrUs = timestamp;
                                    break;
                                }
                            }
                            position++;
                        }
                        // When nothing was found this stores TIME_UNSET, and the next call
                        // finishes without a duration.
                        psScanner.firstScrUs = scrUs;
                        psScanner.foundStart = true;
                        return 0;
                    }
                } else {
                    // Scan the end of the stream for the last pack header timestamp.
                    int bytesToSearch = (int) Math.min(20000L, streamLength);
                    // For a 1,000,000-byte stream searchStart is 980000; a stream shorter than
                    // 20000 bytes gives 0.
                    long searchStart = input.streamLength - bytesToSearch;
                    // Until reading is at searchStart, seekPosition is set and the call falls
                    // through to return 1.
                    if (input.readPosition != searchStart) {
                        seekPosition.position = searchStart;
                    } else {
                        input.bufferPosition = 0;
                        input.readFully(psScanner.scratch.getData(), 0, bytesToSearch, false);
                        psScanner.scratch.setPosition(0);
                        psScanner.scratch.setLimit(bytesToSearch);
                        ParsableByteArray buffer = psScanner.scratch;
                        int start = buffer.getPosition();
                        // Walks back from the last position that still has four bytes, so the
                        // latest pack header with a valid timestamp wins.
                        for (int position = buffer.limit() - 4; position >= start; position--) {
                            if (PsScanner.readStartCodeAt(buffer.getData(), position) == 442) {
                                buffer.setPosition(position + 4);
                                long timestamp = PsScanner.readScrTimestamp(buffer);
                                if (timestamp != C.TIME_UNSET) {
                                    scrUs = timestamp;
                                    break;
                                }
                            }
                        }
                        psScanner.lastScrUs = scrUs;
                        psScanner.foundEnd = true;
                        return 0;
                    }
                }
                return 1;
            }
        }
        // The seek map is sent once; without a measured duration the stream is published as
        // unseekable.
        if (!this.seekMapInitialized) {
            this.seekMapInitialized = true;
            PsScanner psScanner = this.scanner;
            long durationUs = psScanner.durationUs;
            if (durationUs != C.TIME_UNSET) {
                PsSeeker psSeeker = this.seeker = new PsSeeker(psScanner.timestampAdjuster, durationUs, streamLength);
                this.output.seekMap(psSeeker.seekMap);
            } else {
                this.output.seekMap(new SeekMap.Unseekable(durationUs, 0L));
            }
        }
        PsSeeker psSeeker = this.seeker;
        ElementaryStreamReader reader = null;
        // While the seeker has a pending seek, each call is handed to it and normal parsing waits.
        if (psSeeker != null && psSeeker.pendingSeek != null) {
            return psSeeker.handleSeek(input, seekPosition, null);
        }
        input.bufferPosition = 0;
        long remaining;
        if (streamLength != C.LENGTH_UNSET) {
            remaining = streamLength - input.getPosition();
        } else {
            remaining = C.LENGTH_UNSET;
        }
        // Fewer than four remaining bytes cannot hold a start code, so extraction ends.
        if (remaining != C.LENGTH_UNSET && remaining < 4L) {
            return -1;
        }
        // With end of input allowed, a false return means the stream ended cleanly before a start
        // code.
        if (!input.readFully(this.scratch.getData(), 0, 4, true)) {
            return -1;
        }
        this.scratch.setPosition(0);
        int startCode = this.scratch.readInt();
        // Start code 441 ends extraction even if bytes remain.
        if (startCode == 441) {
            return -1;
        }
        if (startCode == 442) {
            // Pack header: skip it together with its stuffing bytes.
            input.readFully(this.scratch.getData(), 0, 10, false);
            this.scratch.setPosition(9);
            // Skips 14 plus the stuffing count in the low three bits of the tenth byte read: 0xF8
            // gives 14, 0xFB gives 17.
            input.skipFully((this.scratch.readUnsignedByte() & 7) + 14);
            return 0;
        }
        if (startCode == 443) {
            // System header.
            input.readFully(this.scratch.getData(), 0, 2, false);
            this.scratch.setPosition(0);
            // Skips the 16-bit length plus 6, covering the four start-code bytes and the two
            // length bytes.
            input.skipFully(this.scratch.readUnsignedShort() + 6);
            return 0;
        }
        // A value without 0x000001 in its top three bytes is skipped one byte at a time until a
        // start code lines up.
        if (((startCode & ~0xff) >> 8) != 1) {
            input.skipFully(1);
            return 0;
        }
        int streamId = startCode & 0xff;
        PsStream psStream = this.streams.get(streamId);
        if (!this.foundAllTracks) {
            if (psStream == null) {
                // Id 189 gets an AC-3 reader, ids 192 to 223 an MPEG audio reader, and ids 224 to
                // 239 an H.262 reader; any other id gets none, so its packets are skipped.
                if (streamId == 189) {
                    reader = new Ac3Reader(null);
                    this.foundAudio = true;
                    this.lastTrackPosition = input.readPosition;
                } else if ((streamId & 0xe0) == 192) {
                    reader = new MpegAudioReader(null);
                    this.foundAudio = true;
                    this.lastTrackPosition = input.readPosition;
                } else if ((streamId & 0xf0) == 224) {
                    reader = new H262Reader();
                    this.foundVideo = true;
                    this.lastTrackPosition = input.readPosition;
                }
                if (reader != null) {
                    // Uses the stream id as the first track id and 256 as the increment; a reader
                    // creates its tracks only when its id is first seen.
                    TrackIdGenerator trackIdGenerator = new TrackIdGenerator(Integer.MIN_VALUE, streamId, 256);
                    reader.createTracks(this.output, trackIdGenerator);
                    psStream = new PsStream(reader, this.timestampAdjuster);
                    this.streams.put(streamId, psStream);
                }
            }
            // With video found at 3000 and audio at 5000, the search ends once reading passes
            // 13192; with only one kind found it runs until 1048576.
            long maxSearchPosition = this.foundAudio && this.foundVideo ? this.lastTrackPosition + 8192L : 1048576L;
            if (input.readPosition > maxSearchPosition) {
                this.foundAllTracks = true;
                this.output.endTracks();
            }
        }
        input.readFully(this.scratch.getData(), 0, 2, false);
        this.scratch.setPosition(0);
        // The 16-bit PES packet length plus 6 gives the full packet size including start code and
        // length field; 2000 becomes 2006.
        int payloadLength = this.scratch.readUnsignedShort() + 6;
        if (psStream == null) {
            input.skipFully(payloadLength);
        } else {
            // Sets the limit to the packet size; the limit goes back to the full array once the
            // packet is handled.
            this.scratch.reset(payloadLength);
            input.readFullyAllowEof(this.scratch.getData(), 0, payloadLength, false);
            // Position 6 passes the start code and length field, so the PES header comes first.
            this.scratch.setPosition(6);
            ParsableByteArray payload = this.scratch;
            // Parse the PES header.
            payload.readBytes(psStream.scratch.data, 0, 3);
            psStream.scratch.setPosition(0);
            // The first header byte is skipped; the second holds the PTS and DTS flags in its top
            // two bits, and the third gives the length of the header data read next.
            psStream.scratch.skipBits(8);
            psStream.hasPts = psStream.scratch.readBit();
            psStream.hasDts = psStream.scratch.readBit();
            psStream.scratch.skipBits(6);
            int headerDataLength = psStream.headerDataLength = psStream.scratch.readBits(8);
            payload.readBytes(psStream.scratch.data, 0, headerDataLength);
            psStream.scratch.setPosition(0);
            psStream.pts = 0L;
            // A packet without a PTS is passed 0 as its time.
            if (psStream.hasPts) {
                // The 33-bit value is stored as 3, 15 and 15 bits split by single marker bits
                // after a 4-bit prefix; the parts are shifted by 30, 15 and 0 and combined.
                psStream.scratch.skipBits(4);
                long pts = ((long) psStream.scratch.readBits(3)) << 30;
                psStream.scratch.skipBits(1);
                pts |= ((long) psStream.scratch.readBits(15)) << 15;
                psStream.scratch.skipBits(1);
                pts |= (long) psStream.scratch.readBits(15);
                psStream.scratch.skipBits(1);
                // The DTS reaches the adjuster only on a stream's first timestamped packet since
                // construction or the last seek, and always before that packet's PTS is adjusted.
                if (!psStream.timestampAdjusted && psStream.hasDts) {
                    psStream.scratch.skipBits(4);
                    long dts = ((long) psStream.scratch.readBits(3)) << 30;
                    psStream.scratch.skipBits(1);
                    dts |= ((long) psStream.scratch.readBits(15)) << 15;
                    psStream.scratch.skipBits(1);
                    dts |= (long) psStream.scratch.readBits(15);
                    psStream.scratch.skipBits(1);
                    psStream.timestampAdjuster.adjustTsTimestamp(dts);
                    psStream.timestampAdjusted = true;
                }
                psStream.pts = psStream.timestampAdjuster.adjustTsTimestamp(pts);
            }
            // Each PES packet is handed to its reader as one aligned unit: start with the time,
            // consume the rest of the payload, then finish.
            psStream.reader.packetStarted(psStream.pts, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            psStream.reader.consume(payload);
            psStream.reader.packetFinished();
            // Restores the full-array limit so later reads are not bounded by this packet's size.
            this.scratch.setLimit(this.scratch.getData().length);
        }
        return 0;
    }

    @Override
    public boolean sniff(BufferedExtractorInput input) throws IOException, InterruptedException {
        // Accepts only input opening with a pack header: code 442, the fixed bit patterns its
        // format requires at bytes 4, 6, 8, 9 and 12, and then, after the stuffing counted by byte
        // 13's low three bits, another 0x000001 prefix.
        byte[] header = new byte[14];
        input.readFully(header, 0, 14, false);
        if (442 == ((header[0] & 255) << 24 | ((header[1] & 255) << 16) | (header[2] & 255) << 8 | (header[3] & 255))) {
            if ((header[4] & 196) != 68) {
                return false;
            }
            if ((header[6] & 4) != 4) {
                return false;
            }
            if ((header[8] & 4) != 4) {
                return false;
            }
            if ((header[9] & 1) != 1) {
                return false;
            }
            if ((header[12] & 3) != 3) {
                return false;
            }
            input.ensureBytes(header[13] & 7, false);
            input.readFully(header, 0, 3, false);
            if (1 == ((header[0] & 255) << 16 | (header[1] & 255) << 8 | (header[2] & 255))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void seek(long position, long timeUs) {
        // The shared adjuster is reset to the seek time when it has no offset yet, or when its
        // first sample time is nonzero and differs from this one.
        if (this.timestampAdjuster.getTimestampOffsetUs() == C.TIME_UNSET || (this.timestampAdjuster.getFirstSampleTimestampUs() != 0 && this.timestampAdjuster.getFirstSampleTimestampUs() != timeUs)) {
            this.timestampAdjuster.reset(timeUs);
        }
        if (this.seeker != null) {
            this.seeker.startSeek(timeUs);
        }
        // Clearing timestampAdjusted makes each stream feed its DTS again on its next packet, and
        // each reader's seek is called.
        for (int i = 0; i < this.streams.size(); i++) {
            PsStream psStream = this.streams.valueAt(i);
            psStream.timestampAdjusted = false;
            psStream.reader.seek();
        }
    }

    @Override
    public void release() {
    }
}
