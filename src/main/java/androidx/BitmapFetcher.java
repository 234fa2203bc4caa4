package androidx;

import android.os.IInterface;

/** cast-framework's IFetchBitmapTask interface. */
public interface BitmapFetcher extends IInterface {
}
