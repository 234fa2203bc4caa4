/*
 * An immutable description of the media that a load carries. It holds the data and track types,
 * the track's format, why the track was selected and any extra data, and the media time span in
 * microseconds.
 */
package androidx;

import com.google.android.exoplayer2.Format;

public final class LoadData {
    public final int dataType;
    public final int trackType;
    public final Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long mediaStartTimeUs;
    public final long mediaEndTimeUs;

    public LoadData(int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeUs = mediaStartTimeUs;
        this.mediaEndTimeUs = mediaEndTimeUs;
    }
}
