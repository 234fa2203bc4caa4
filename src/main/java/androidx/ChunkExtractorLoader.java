/*
 * Loads one initialization chunk by feeding its bytes through the wrapped extractor until the
 * extractor stops or the load is canceled. Progress is kept in nextLoadPosition, so a later call
 * to load resumes at the byte where the previous call stopped; cancelLoad only sets a flag that
 * the read loop checks.
 */
package androidx;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class ChunkExtractorLoader extends Chunk {
    public static final PositionHolder positionHolder = new PositionHolder();
    public final ExtractorWrapper chunkExtractor;
    /**
     * Volatile so that a cancel made on another thread is seen by the read loop.
     */
    public volatile boolean loadCanceled;
    public long nextLoadPosition;

    public ChunkExtractorLoader(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, ExtractorWrapper extractorWrapper) {
        super(dataSource, dataSpec, C.DATA_TYPE_MEDIA_INITIALIZATION, trackFormat, trackSelectionReason, trackSelectionData, C.TIME_UNSET, C.TIME_UNSET);
        this.chunkExtractor = extractorWrapper;
    }

    @Override
    public void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public void load() throws IOException {
        // Requests only the bytes after those that earlier calls already consumed.
        DataSpec loadDataSpec = this.dataSpec.subrange(this.nextLoadPosition);
        try {
            BufferedExtractorInput input = new BufferedExtractorInput(this.dataSource, loadDataSpec.position, this.dataSource.open(loadDataSpec));
            // The extractor is initialized only on the first attempt, so a resumed load keeps its
            // parsing state.
            if (this.nextLoadPosition == 0) {
                this.chunkExtractor.init(null, C.TIME_UNSET, C.TIME_UNSET);
            }
            try {
                Extractor extractor = this.chunkExtractor.extractor;
                int result = 0;
                while (result == 0 && !this.loadCanceled) {
                    result = extractor.read(input, positionHolder);
                }
                Assertions.checkState(result != 1);
            } finally {
                // Runs even when reading fails, so the saved position counts the bytes actually
                // read, relative to the chunk's start.
                this.nextLoadPosition = input.readPosition - this.dataSpec.position;
            }
        } catch (InterruptedException e) {
            // Restores the thread's interrupt flag before reporting the interruption as an I/O
            // error.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        } finally {
            StatsDataSource source = this.dataSource;
            int sdk = Util.SDK_INT;
            // The source is closed whatever happened, and a close failure is ignored so that it
            // cannot replace an error already being thrown.
            if (source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
