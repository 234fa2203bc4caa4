// Stand-in: ads SDK internal.
package androidx;

import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Collects bytes; its text form is their Base64. */
public final class ByteOutputStream {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @Override
    public String toString() {
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
    }
}
