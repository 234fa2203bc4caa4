package androidx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

/**
 * Generates a fingerprint of the given lines using winnowing.
 *
 * <p>Each line is lowercased and split into words. Every k-gram of 6 words is hashed with a
 * rolling polynomial hash that uses 1073807359 as the prime modulus and 16785407 as the
 * multiplier, and the hashes are collected in a priority queue.
 */
public final class WinnowingHasher {

  public final Digester digester;
  public final int windowSize;

  public WinnowingHasher(int windowSize) {
    this.digester = new DefaultDigester();
    this.windowSize = windowSize;
  }

  public final String computeFingerprint(ArrayList<String> tokenizedCallFlow) {
    StringBuilder callFlow = new StringBuilder();

    for (int i = 0; i < tokenizedCallFlow.size(); i++) {
      callFlow.append(tokenizedCallFlow.get(i).toLowerCase(Locale.US)).append('\n');
    }

    String[] lines = callFlow.toString().split("\n");

    if (lines.length == 0) {
      return "";
    }

    ByteOutputStream byteStream = new ByteOutputStream();
    PriorityQueue<HashEntry> fingerPrint = new PriorityQueue<>(windowSize, new HashComparator());

    for (int i = 0; i < lines.length; i++) {
      // Split the line into words.
      String[] words = FingerprintWords.split(lines[i], false);

      // Skip lines without words.
      if (words.length == 0) {
        continue;
      }

      // Hash every k-gram of 6 words with the rolling hash.
      if (words.length >= 6) {
        long hashValue = RollingHashes.rollingHash(words, 0, 6);
        RollingHashes.offerHash(
            windowSize, hashValue, RollingHashes.windowContent(words, 0, 6), 6, fingerPrint);

        long minusFactor = RollingHashes.modPow(16785407L, 5);
        for (int k = 1; k < words.length - 5; k++) {
          long oldToken = (2147483647L + FingerprintWords.hashValue(words[k - 1]))
                  % 1073807359L;
          hashValue = (hashValue + 1073807359L - (oldToken * minusFactor) % 1073807359L) % 1073807359L;
          hashValue = (hashValue * 16785407L) % 1073807359L;

          long newToken = (2147483647L + FingerprintWords.hashValue(words[k + 5]))
                  % 1073807359L;
          hashValue = (hashValue + newToken) % 1073807359L;
          RollingHashes.offerHash(
              windowSize,
              hashValue,
              RollingHashes.windowContent(words, k, 6),
              words.length,
              fingerPrint);
        }
      } else {
        long currentHash = RollingHashes.rollingHash(words, 0, words.length);
        RollingHashes.offerHash(windowSize, currentHash, RollingHashes.windowContent(words, 0, words.length), words.length, fingerPrint);
      }
    }

    for (HashEntry hashEntry : fingerPrint) {
      try {
        byteStream.output.write(digester.digest(hashEntry.value));
      } catch (IOException e) {
        Logger3.error("Error while writing hash to byteStream", e);
        break;
      }
    }
    return byteStream.toString();
  }
}
