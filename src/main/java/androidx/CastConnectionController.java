package androidx;

import android.os.IInterface;

/** cast-framework's ICastConnectionController interface. */
public interface CastConnectionController extends IInterface {
}
