/*
 * Holds an image URI taken from a WebImage, or null when none is given, plus a bitmap set
 * separately.
 */
package androidx;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class ImageData {
    public final Uri url;

    public ImageData(WebImage webImage) {
        this.url = webImage == null ? null : webImage.getUrl();
    }

    public Bitmap bitmap;
}
