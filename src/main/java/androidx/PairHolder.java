/*
 * Value pair of seek points whose equality, hash and text form depend on both entries in their
 * order.
 */
package androidx;

import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * Holds a pair of SeekPoint values. Neither may be null, because equals, hashCode and
 * toString call methods on them.
 */
public final class PairHolder {

  public final SeekPoint first;

  public final SeekPoint second;

  
  /**
   * Stores the same object in both slots, which toString prints as a single entry.
   */
  public PairHolder(SeekPoint value) {
    this.first = value;
    this.second = value;
  }

  
  public PairHolder(SeekPoint first, SeekPoint second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj != null &&
        PairHolder.class == obj.getClass() &&
        first.equals(((PairHolder) obj).first) &&
        second.equals(((PairHolder) obj).second);
  }

  @Override
  public int hashCode() {
    // Order matters, so swapping first and second generally changes the hash, in line with equals
    // comparing slot by slot.
    return (first.hashCode() * 31) + second.hashCode();
  }

  @Override
  public String toString() {

    StringBuilder builder = new StringBuilder("[");
    builder.append(first);
    // Prints "[a]" when both points are equal and "[a, b]" otherwise.
    return builder.append(first.equals(second) ? "" : new StringBuilder(", ").append(second).toString()).append("]").toString();
  }
}
