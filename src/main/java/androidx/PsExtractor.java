package androidx;

import android.util.SparseArray;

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
    public long timeUs;
    public final TimestampAdjuster timestampAdjuster;
    public ExtractorOutput output;
    public boolean foundAudio;
    public boolean foundVideo;
    public final ParsableByteArray scratch;
    public PsSeeker seekMap;
    public final SparseArray<PsStream> streams;
    public boolean seekMapInitialized;
    public final PsScanner scanner;
    public boolean seenUnusableStream;

    public PsExtractor() {
        TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
        this.timestampAdjuster = timestampAdjuster;
        this.scratch = new ParsableByteArray(4096);
        this.streams = new SparseArray<>();
        this.scanner = new PsScanner();
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public int read(BufferedExtractorInput bufferedExtractorInput, PositionHolder positionHolder) throws IOException, InterruptedException {
        long streamLength = bufferedExtractorInput.streamLength;
        long scrUs = -9223372036854775807L;
        if (streamLength != -1L) {
            PsScanner psScanner = this.scanner;
            if (!psScanner.finished) {
                if (psScanner.foundEnd) {
                    if (psScanner.lastScrUs == -9223372036854775807L) {
                        psScanner.finished = true;
                        bufferedExtractorInput.bufferPosition = 0;
                        return 0;
                    } else if (psScanner.foundStart) {
                        if (psScanner.firstScrUs == -9223372036854775807L) {
                            psScanner.finished = true;
                            bufferedExtractorInput.bufferPosition = 0;
                            return 0;
                        }
                        long adjustTimestamp = psScanner.timestampAdjuster.adjustTsTimestamp(psScanner.firstScrUs);
                        psScanner.durationUs = psScanner.timestampAdjuster.adjustTsTimestamp(psScanner.lastScrUs) - adjustTimestamp;
                        psScanner.finished = true;
                        bufferedExtractorInput.bufferPosition = 0;
                        return 0;
                    } else if (bufferedExtractorInput.readPosition != 0) {
                        positionHolder.position = 0;
                        return 1;
                    } else {
                        // Scan the start of the stream for the first pack header timestamp.
                        int bytesToSearch = (int) Math.min(20000L, streamLength);
                        bufferedExtractorInput.bufferPosition = 0;
                        bufferedExtractorInput.readFully(psScanner.scratch.getData(), 0, bytesToSearch, false);
                        psScanner.scratch.setPosition(0);
                        psScanner.scratch.setLimit(bytesToSearch);
                        ParsableByteArray parsableByteArray = psScanner.scratch;
                        int position = parsableByteArray.getPosition();
                        int limit = parsableByteArray.limit();
                        while (position < limit - 3) {
                            if (psScanner.readStartCodeAt(parsableByteArray.getData(), position) == 442) {
                                parsableByteArray.setPosition(position + 4);
                                long timestamp = PsScanner.readScrTimestamp(parsableByteArray);
                                if (timestamp != -9223372036854775807L) {
                                    scrUs = timestamp;
                                    break;
                                }
                            }
                            position++;
                        }
                        psScanner.firstScrUs = scrUs;
                        psScanner.foundStart = true;
                        return 0;
                    }
                } else {
                    // Scan the end of the stream for the last pack header timestamp.
                    int bytesToSearch = (int) Math.min(20000L, streamLength);
                    long searchStart = bufferedExtractorInput.streamLength - bytesToSearch;
                    if (bufferedExtractorInput.readPosition != searchStart) {
                        positionHolder.position = searchStart;
                    } else {
                        bufferedExtractorInput.bufferPosition = 0;
                        bufferedExtractorInput.readFully(psScanner.scratch.getData(), 0, bytesToSearch, false);
                        psScanner.scratch.setPosition(0);
                        psScanner.scratch.setLimit(bytesToSearch);
                        ParsableByteArray parsableByteArray2 = psScanner.scratch;
                        int start = parsableByteArray2.getPosition();
                        for (int position = parsableByteArray2.limit() - 4; position >= start; position--) {
                            if (psScanner.readStartCodeAt(parsableByteArray2.getData(), position) == 442) {
                                parsableByteArray2.setPosition(position + 4);
                                long timestamp = PsScanner.readScrTimestamp(parsableByteArray2);
                                if (timestamp != -9223372036854775807L) {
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
        if (!this.seekMapInitialized) {
            this.seekMapInitialized = true;
            PsScanner psScanner = this.scanner;
            long durationUs = psScanner.durationUs;
            if (durationUs != -9223372036854775807L) {
                PsSeeker psSeeker = this.seekMap = new PsSeeker(psScanner.timestampAdjuster, durationUs, streamLength);
                this.output.seekMap(psSeeker.seekMap);
            } else {
                this.output.seekMap(new SeekMap.Unseekable(durationUs, 0L));
            }
        }
        PsSeeker psSeeker = this.seekMap;
        ElementaryStreamReader reader = null;
        if (psSeeker != null && psSeeker.pendingSeek != null) {
            return psSeeker.handleSeek(bufferedExtractorInput, positionHolder, null);
        }
        bufferedExtractorInput.bufferPosition = 0;
        long remaining;
        if (streamLength != -1L) {
            remaining = streamLength - bufferedExtractorInput.getPosition();
        } else {
            remaining = -1L;
        }
        if (remaining != -1L && remaining < 4L) {
            return -1;
        }
        if (!bufferedExtractorInput.readFully(this.scratch.getData(), 0, 4, true)) {
            return -1;
        }
        this.scratch.setPosition(0);
        int startCode = this.scratch.readInt();
        if (startCode == 441) {
            return -1;
        }
        if (startCode == 442) {
            // Pack header: skip it together with its stuffing bytes.
            bufferedExtractorInput.readFully(this.scratch.getData(), 0, 10, false);
            this.scratch.setPosition(9);
            bufferedExtractorInput.skipFully((this.scratch.readUnsignedByte() & 7) + 14);
            return 0;
        }
        if (startCode == 443) {
            // System header.
            bufferedExtractorInput.readFully(this.scratch.getData(), 0, 2, false);
            this.scratch.setPosition(0);
            bufferedExtractorInput.skipFully(this.scratch.readUnsignedShort() + 6);
            return 0;
        }
        if (((startCode & ~0xff) >> 8) != 1) {
            bufferedExtractorInput.skipFully(1);
            return 0;
        }
        int streamId = startCode & 0xff;
        PsStream psStream = this.streams.get(streamId);
        if (!this.seenUnusableStream) {
            if (psStream == null) {
                if (streamId == 189) {
                    reader = new Ac3Reader(null);
                    this.foundAudio = true;
                    this.timeUs = bufferedExtractorInput.readPosition;
                } else if ((streamId & 0xe0) == 192) {
                    reader = new MpegAudioReader(null);
                    this.foundAudio = true;
                    this.timeUs = bufferedExtractorInput.readPosition;
                } else if ((streamId & 0xf0) == 224) {
                    reader = new H262Reader();
                    this.foundVideo = true;
                    this.timeUs = bufferedExtractorInput.readPosition;
                }
                if (reader != null) {
                    TrackIdGenerator trackIdGenerator = new TrackIdGenerator(Integer.MIN_VALUE, streamId, 256);
                    reader.createTracks(this.output, trackIdGenerator);
                    psStream = new PsStream(reader, this.timestampAdjuster);
                    this.streams.put(streamId, psStream);
                }
            }
            long maxSearchPosition = this.foundAudio && this.foundVideo ? this.timeUs + 8192L : 1048576L;
            if (bufferedExtractorInput.readPosition > maxSearchPosition) {
                this.seenUnusableStream = true;
                this.output.endTracks();
            }
        }
        bufferedExtractorInput.readFully(this.scratch.getData(), 0, 2, false);
        this.scratch.setPosition(0);
        int payloadLength = this.scratch.readUnsignedShort() + 6;
        if (psStream == null) {
            bufferedExtractorInput.skipFully(payloadLength);
        } else {
            this.scratch.reset(payloadLength);
            bufferedExtractorInput.readFullyAllowEof(this.scratch.getData(), 0, payloadLength, false);
            this.scratch.setPosition(6);
            ParsableByteArray parsableByteArray3 = this.scratch;
            // Parse the PES header.
            parsableByteArray3.readBytes(psStream.scratch.data, 0, 3);
            psStream.scratch.setPosition(0);
            psStream.scratch.skipBits(8);
            psStream.hasPts = psStream.scratch.readBit();
            psStream.hasDts = psStream.scratch.readBit();
            psStream.scratch.skipBits(6);
            int headerDataLength = psStream.headerDataLength = psStream.scratch.readBits(8);
            parsableByteArray3.readBytes(psStream.scratch.data, 0, headerDataLength);
            psStream.scratch.setPosition(0);
            psStream.pts = 0L;
            if (psStream.hasPts) {
                psStream.scratch.skipBits(4);
                long pts = ((long) psStream.scratch.readBits(3)) << 30;
                psStream.scratch.skipBits(1);
                pts |= ((long) psStream.scratch.readBits(15)) << 15;
                psStream.scratch.skipBits(1);
                pts |= (long) psStream.scratch.readBits(15);
                psStream.scratch.skipBits(1);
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
            psStream.reader.packetStarted(psStream.pts, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            psStream.reader.consume(parsableByteArray3);
            psStream.reader.packetFinished();
            ParsableByteArray parsableByteArray4 = this.scratch;
            parsableByteArray4.setLimit(parsableByteArray4.getData().length);
        }
        return 0;
    }

    @Override
    public boolean sniff(BufferedExtractorInput bufferedExtractorInput) throws IOException, InterruptedException {
        byte[] bArr = new byte[14];
        bufferedExtractorInput.readFully(bArr, 0, 14, false);
        if (442 == ((bArr[0] & 255) << 24 | ((bArr[1] & 255) << 16) | (bArr[2] & 255) << 8 | (bArr[3] & 255))) {
            if ((bArr[4] & 196) != 68) {
                return false;
            }
            if ((bArr[6] & 4) != 4) {
                return false;
            }
            if ((bArr[8] & 4) != 4) {
                return false;
            }
            if ((bArr[9] & 1) != 1) {
                return false;
            }
            if ((bArr[12] & 3) != 3) {
                return false;
            }
            bufferedExtractorInput.ensureBytes(bArr[13] & 7, false);
            bufferedExtractorInput.readFully(bArr, 0, 3, false);
            if (1 == ((bArr[0] & 255) << 16 | (bArr[1] & 255) << 8 | (bArr[2] & 255))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (this.timestampAdjuster.getTimestampOffsetUs() == -9223372036854775807L || (this.timestampAdjuster.getFirstSampleTimestampUs() != 0 && this.timestampAdjuster.getFirstSampleTimestampUs() != timeUs)) {
            this.timestampAdjuster.reset(timeUs);
        }
        if (this.seekMap != null) {
            this.seekMap.startSeek(timeUs);
        }
        for (int i = 0; i < this.streams.size(); i++) {
            PsStream psStream = (PsStream) this.streams.valueAt(i);
            psStream.timestampAdjusted = false;
            psStream.reader.seek();
        }
    }

    @Override
    public void release() {
    }
}
