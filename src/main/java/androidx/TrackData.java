/*
 * Immutable bundle of track metadata: channel and frame counts, start time, duration, timescale, a
 * format, flags, encryption boxes, an index, and arrays of offsets and sizes.
 */
package androidx;

import com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox;
import com.google.android.gms.internal.ads.zzars;

public final class TrackData {
   public final int channelCount;
   public final int frameCount;
   public final long startTime;
   public final long duration;
   public final long timescale;
   public final zzars format;
   public final int flags;
   /**
    * The arrays are stored as given, without copying, so later changes by the caller show through.
    */
   public final TrackEncryptionBox[] entries;
   public final int index;
   public final long[] offsets;
   public final long[] sizes;

   public TrackData(
      int channelCount,
      int frameCount,
      long startTime,
      long duration,
      long timescale,
      zzars format,
      int flags,
      TrackEncryptionBox[] entries,
      int index,
      long[] offsets,
      long[] sizes
   ) {
      this.channelCount = channelCount;
      this.frameCount = frameCount;
      this.startTime = startTime;
      this.duration = duration;
      this.timescale = timescale;
      this.format = format;
      this.flags = flags;
      this.entries = entries;
      this.index = index;
      this.offsets = offsets;
      this.sizes = sizes;
   }
}
