package androidx;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

/**
 * Resumable load: nextLoadPosition records bytes consumed, so a repeated load continues where the
 * last one stopped.
 */
public final class ChunkExtractorLoader extends MediaChunk {
    public static final SeekPosition positionHolder = new SeekPosition();
    public final ExtractorWrapper chunkExtractor;
    public volatile boolean loadCanceled;
    public long nextLoadPosition;

    public ChunkExtractorLoader(ByteSource dataSource, MediaDataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData, ExtractorWrapper chunkExtractor2) {
        super(dataSource, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        this.chunkExtractor = chunkExtractor2;
    }

    @Override
    public void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public void load() throws IOException, InterruptedException {
        // Opening at nextLoadPosition makes a retry skip data the extractor already read.
        MediaDataSpec loadDataSpec = this.dataSpec.subrange(this.nextLoadPosition);
        try {
            BufferedExtractorInput input = new BufferedExtractorInput(this.dataSource, loadDataSpec.position, this.dataSource.open(loadDataSpec));
            // The extractor is initialized only on a fresh load. A resumed load keeps its existing
            // state.
            if (this.nextLoadPosition == 0) {
                this.chunkExtractor.init(null, -9223372036854775807L, -9223372036854775807L);
            }
            try {
                ContainerExtractor extractor = this.chunkExtractor.extractor;
                int result = 0;
                // loadCanceled is volatile, so a cancelLoad call from another thread ends the loop
                // after the current read.
                while (result == 0 && !this.loadCanceled) {
                    result = extractor.read(input, positionHolder);
                }
                Checks.checkState(result != 1);
            } finally {
                // Runs even when read throws, so progress, measured from the spec's start, is
                // never lost.
                this.nextLoadPosition = input.readPosition - this.dataSpec.position;
            }
        } finally {
            CountingByteSource source = this.dataSource;
            int sdk = Platform.sdkInt;
            // The source is closed on every exit; close errors are ignored.
            if (source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
