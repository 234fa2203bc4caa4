/*
 * Parcelable creator that hands unparceling to UrlLinkFrame.CREATOR and allocates UrlLinkFrame
 * arrays, returned as plain Object for the raw Creator interface.
 */
package androidx;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;

public final class UrlLinkFrameCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return UrlLinkFrame.CREATOR.createFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new UrlLinkFrame[size];
    }
}
