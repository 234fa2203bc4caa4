package androidx;

/** Extractor flags of the shipped ExoPlayer copy. */
public final class ExtractorConstants {
    public static final int DEFAULT_FLAGS = 0;

    private ExtractorConstants() {
    }
}
