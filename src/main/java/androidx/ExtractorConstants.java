/*
 * Holds DEFAULT_FLAGS, zero, which FlagExtractor.INSTANCE passes on to AdtsExtractor.
 */
package androidx;

public final class ExtractorConstants {
    public static final int DEFAULT_FLAGS = 0;

    private ExtractorConstants() {
    }
}
