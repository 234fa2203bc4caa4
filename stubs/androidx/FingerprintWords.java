// Stand-in: ads SDK internal.
package androidx;

import java.util.ArrayList;
import java.util.List;

public final class FingerprintWords {
    /** The words of a text: runs of letters and digits, or of anything but spaces when punctuation is kept. */
    public static String[] split(String text, boolean keepPunctuation) {
        List<String> words = new ArrayList<>();
        for (String word : text.split(keepPunctuation ? "\\s+" : "[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words.toArray(new String[0]);
    }

    public static int hashValue(String word) {
        return word.hashCode();
    }
}
