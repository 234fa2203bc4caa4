// Stand-in: ads SDK internal.
package androidx;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.PriorityQueue;

/** Polynomial hashes of word windows, modulo the prime 1073807359 with the multiplier 16785407. */
public final class RollingHashes {
    public static final long PRIME = 1073807359L;
    public static final long MULTIPLIER = 16785407L;

    public static long rollingHash(String[] words, int start, int count) {
        long hash = 0;
        for (int i = start; i < start + count; i++) {
            hash = (hash * MULTIPLIER + (2147483647L + FingerprintWords.hashValue(words[i])) % PRIME) % PRIME;
        }
        return hash;
    }

    public static long modPow(long base, int exponent) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % PRIME;
        }
        return result;
    }

    public static String windowContent(String[] words, int start, int count) {
        return TextUtils.join(" ", Arrays.copyOfRange(words, start, start + count));
    }

    /** Keeps the {@code limit} smallest distinct hashes in the queue. */
    public static void offerHash(int limit, long hash, String content, int wordCount, PriorityQueue<HashEntry> queue) {
        for (HashEntry entry : queue) {
            if (entry.hash == hash) {
                return;
            }
        }
        if (queue.size() < limit) {
            queue.add(new HashEntry(hash, content));
        } else if (!queue.isEmpty() && queue.peek().hash > hash) {
            queue.poll();
            queue.add(new HashEntry(hash, content));
        }
    }
}
