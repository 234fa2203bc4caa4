/*
 * Value pair of a start and an end seek point, with equality, hashing and text built from both.
 */
package androidx;

import com.google.android.exoplayer2.extractor.SeekPoint;

public final class RangePair {
   public final SeekPoint start;
   public final SeekPoint end;

   public RangePair(SeekPoint start, SeekPoint end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && RangePair.class == obj.getClass()) {
         RangePair other = (RangePair)obj;
         return this.start.equals(other.start) && this.end.equals(other.end);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as 31 times start plus end; start 2 and end 5 give 67.
      return 31 * this.start.hashCode() + this.end.hashCode();
   }

   @Override
   public final String toString() {
      String startText = this.start.toString();
      // Prints one point when start equals end, such as [p], and otherwise [start, end].
      return "[" + startText + (this.start.equals(this.end) ? "" : ", " + this.end.toString()) + "]";
   }
}
