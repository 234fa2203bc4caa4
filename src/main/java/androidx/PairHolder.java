package androidx;

/**
 * Holds a pair of ro1Placeholder values. Neither may be null, because equals, hashCode and
 * toString call methods on them.
 */
public final class PairHolder {

  public final ro1Placeholder first;

  public final ro1Placeholder second;

  
  /**
   * Uses the same value for both halves.
   */
  public PairHolder(ro1Placeholder value) {
    this.first = value;
    this.second = value;
  }

  
  public PairHolder(ro1Placeholder first, ro1Placeholder second) {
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
    // Example: hashes 2 and 5 give 2 * 31 + 5 = 67. Swapping the halves gives 5 * 31 + 2 = 157, so
    // order matters.
    return (first.hashCode() * 31) + second.hashCode();
  }

  @Override
  public String toString() {

    StringBuilder builder = Outlines.newStringBuilder("[");
    builder.append(first);
    // Equal halves print as "[a]", otherwise "[a, b]".
    return Outlines.appendAndBuild(builder, first.equals(second) ? "" : Outlines.newStringBuilder(", ").append(second).toString(), "]");
  }
}
