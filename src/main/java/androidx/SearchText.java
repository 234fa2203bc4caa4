/*
 * Delegates to SportsAdapter.normalize with a null first argument, so typed text and stored
 * keywords share one normalization.
 */
package androidx;

/**
 * Search keywords are kept without accents and in lower case; typed words are brought to that form
 * by the app's one normalizer, SportsAdapter's.
 */
public final class SearchText
{
    public static String normalize(final String text) {
        return SportsAdapter.normalize(null, text);
    }
}
