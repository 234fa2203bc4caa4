package androidx;

import java.text.Normalizer;

/**
 * Search keywords are kept without accents and in lower case; typed words are brought to that form.
 */
public final class SearchText
{
    public static String normalize(final String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").toLowerCase();
    }
}
