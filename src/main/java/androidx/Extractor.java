/*
 * The contract for a media extractor. init hands it an ExtractorOutput, and sniff tests whether
 * the input matches. read is called repeatedly and may fill a PositionHolder, seek repositions,
 * and release ends its use.
 */
package androidx;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

public interface Extractor {
    void init(ExtractorOutput output);

    boolean sniff(BufferedExtractorInput input) throws IOException, InterruptedException;

    int read(BufferedExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException;

    void seek(long position, long timeUs);

    void release();
}
