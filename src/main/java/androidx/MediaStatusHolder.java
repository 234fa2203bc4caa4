/*
 * Wraps one Cast MediaStatus in a final field so it can be passed around as a single object.
 */
package androidx;

import com.google.android.gms.cast.MediaStatus;

public class MediaStatusHolder {

    public final MediaStatus mediaStatus;


    public MediaStatusHolder(MediaStatus mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

}
