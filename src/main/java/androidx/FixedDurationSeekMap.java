/*
 * Seek index that reports a fixed duration but is not seekable, so any requested time maps to
 * position zero.
 */
package androidx;

public final class FixedDurationSeekMap implements SeekIndex {
   public final long durationUs;

   public FixedDurationSeekMap(long durationUs) {
      this.durationUs = durationUs;
   }

   @Override
   public final boolean isSeekable() {
      return false;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final long getSeekPosition(long timeUs) {
      return 0L;
   }
}
