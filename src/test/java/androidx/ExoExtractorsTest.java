/*
 * Feeds small in-memory byte streams to extractors from ExtractorSelector or FlagExtractorFactory,
 * then checks which extractor class was chosen and what it emitted. extract wraps the bytes in a
 * BufferedExtractorInput and lets the selector sniff and pick one extractor. It then calls read
 * until end of input and requires every other result to be 0. Output and Track capture the emitted
 * seek map, the track's format, sample count, byte count and last sample time.
 */
package androidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The extractors that ExtractorSelector and FlagExtractorFactory hand out, on small streams made here. */
@RunWith(RobolectricTestRunner.class)
public class ExoExtractorsTest {
    /**
     * Shared by selectable and the raw CC test, so that test can check by identity that the track
     * received this exact Format object.
     */
    static final Format CEA608 = new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_CEA608).build();

    @Test
    public void selectsAndReadsAc3() throws Exception {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        for (int i = 0; i < 5; i++) {
            // Five identical 160-byte frames, zero after the given header bytes; the selector must
            // settle on Ac3Extractor and the track must see one sample per frame.
            s.write(frame(160, 0x0B, 0x77, 0, 0, 0x02, 0x40, 0x40));
        }
        Output out = extract(selectable(), s.toByteArray(), Ac3Extractor.class);
        assertEquals(MimeTypes.AUDIO_AC3, out.track.format.sampleMimeType);
        assertEquals(5, out.track.samples);
    }

    @Test
    public void flagExtractorFactoryReadsAdts() throws Exception {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        for (int i = 0; i < 5; i++) {
            // Five 64-byte frames. The extractors come from FlagExtractorFactory instead of
            // selectable, and the chosen one must be FlagExtractor.
            s.write(frame(64, 0xFF, 0xF1, 0x50, 0x80, 0x08, 0x1F, 0xFC));
        }
        Extractor[] extractors = FlagExtractorFactory.instance.createExtractors(Uri.EMPTY, Collections.emptyMap());
        Output out = extract(extractors, s.toByteArray(), FlagExtractor.class);
        assertEquals(MimeTypes.AUDIO_AAC, out.track.format.sampleMimeType);
        assertEquals(44100, out.track.format.sampleRate);
        assertEquals(5, out.track.samples);
    }

    @Test
    public void selectsAndReadsProgramStreamWithDuration() throws Exception {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        for (long scr : new long[] {0, 90000}) {
            // Two packs with SCR 0 and 90000, each followed by one short packet header and one
            // 417-byte frame.
            s.write(pack(scr));
            s.write(new byte[] {0, 0, 1, (byte) 0xC0, 0x01, (byte) 0xA9, (byte) 0x80, (byte) 0x80, 5, 0x21, 0, 1, 0, 1});
            s.write(frame(417, 0xFF, 0xFB, 0x90, 0x64));
        }
        s.write(new byte[] {0, 0, 1, (byte) 0xB9});
        Output out = extract(selectable(), s.toByteArray(), PsExtractor.class);
        assertEquals(MimeTypes.AUDIO_MPEG, out.track.format.sampleMimeType);
        assertEquals(2, out.track.samples);
        assertTrue(out.seekMap.isSeekable());
        // The duration is 1,000,000 us because the two SCR values differ by 90000 ticks of the 90
        // kHz system clock, which is one second.
        assertEquals(1_000_000, out.seekMap.getDurationUs());
    }

    @Test
    public void selectsAndReadsRawCc() throws Exception {
        byte[] data = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xAF, (byte) 0xC8, 2, 1, 2, 3, 4, 5, 6, 0, 1, 0x5F, (byte) 0x90, 1, 7, 8, 9};
        // RawCcExtractor is reached through ServedExtractor, so the selector must return the
        // wrapper class, not RawCcExtractor.
        Output out = extract(selectable(), data, ServedExtractor.class);
        assertSame(CEA608, out.track.format);
        assertEquals(2, out.track.samples);
        assertEquals(9, out.track.bytes);
        assertEquals(2_000_000, out.track.lastTimeUs);
    }

    /**
     * Builds new extractor instances on every call, so no test reuses one that has already read a
     * stream.
     */
    static Extractor[] selectable() {
        return new Extractor[] {new ServedExtractor(new RawCcExtractor(CEA608)), new PsExtractor(), new Ac3Extractor()};
    }

    /**
     * Returns a zero-filled array of the given size whose first bytes are the header values
     * narrowed to byte; values above 127 become negative bytes. A header longer than size throws
     * ArrayIndexOutOfBoundsException.
     */
    static byte[] frame(int size, int... header) {
        byte[] frame = new byte[size];
        for (int i = 0; i < header.length; i++) {
            frame[i] = (byte) header[i];
        }
        return frame;
    }

    /** A pack header whose 33-bit SCR base is scr. */
    static byte[] pack(long scr) {
        // Because & binds tighter than |, each term is masked before the ORs. Byte 4 takes scr
        // bits 32..30 into bits 5..3 and bits 29..28 into bits 1..0. Byte 5 takes bits 27..20,
        // byte 6 takes bits 19..15 into bits 7..3 and bits 14..13 into bits 1..0, and byte 7 takes
        // bits 12..5. Byte 8 takes bits 4..0 into bits 7..3, and fixed bits are ORed in. For scr
        // 90000, bytes 4 to 8 are 0x44, 0x00, 0x16, 0xFC, 0x84.
        return frame(14, 0, 0, 1, 0xBA, (int) (0x44 | (scr >> 27) & 0x38 | (scr >> 28) & 3), (int) (scr >> 20) & 0xFF,
                (int) ((scr >> 12) & 0xF8 | 4 | (scr >> 13) & 3), (int) (scr >> 5) & 0xFF, (int) ((scr << 3) & 0xF8 | 4), 1, 1, 0x89, 0xC3, 0xF8);
    }

    static Output extract(Extractor[] extractors, byte[] data, Class<?> expected) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(data);
        // The length reported by open is passed on as the input's total length.
        BufferedExtractorInput input = new BufferedExtractorInput(source, 0, source.open(new DataSpec(Uri.EMPTY)));
        Output out = new Output();
        Extractor extractor = new ExtractorSelector(extractors, out).selectExtractor(input, Uri.EMPTY);
        // Requires an exact class match, so a subclass or wrapper of the expected extractor fails.
        assertSame(expected, extractor.getClass());
        int result;
        // Each read gets a new PositionHolder and is never repositioned, so any result other than
        // 0 (continue), such as a seek request, fails the test.
        while ((result = extractor.read(input, new PositionHolder())) != C.RESULT_END_OF_INPUT) {
            assertEquals(0, result);
        }
        return out;
    }

    static final class Output implements ExtractorOutput {
        Track track;
        SeekMap seekMap;

        @Override
        public TrackOutput track(int id, int type) {
            // Every track id maps to one Track created on the first call, so counts would add up
            // across tracks; each stream here has one.
            return track != null ? track : (track = new Track());
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }
    }

    static final class Track implements TrackOutput {
        Format format;
        int samples;
        int bytes;
        long lastTimeUs;

        @Override
        public void format(Format format) {
            this.format = format;
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
            // Reads into a throwaway buffer. A negative result adds nothing to bytes but is still
            // returned so the extractor sees the end of input.
            int read = input.read(new byte[length], 0, length);
            bytes += Math.max(read, 0);
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray data, int length, int part) {
            // Skips the bytes so the caller's array position moves on as if the data were
            // consumed.
            data.skipBytes(length);
            bytes += length;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            // One sample per metadata call; the latest timestamp is kept for the raw CC test.
            samples++;
            lastTimeUs = timeUs;
        }
    }
}
