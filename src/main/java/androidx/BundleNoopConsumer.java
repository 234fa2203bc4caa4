/*
 * Casts each accepted value to Bundle, which throws ClassCastException for any other type, and
 * otherwise does nothing.
 */
package androidx;

import android.os.Bundle;

public final class BundleNoopConsumer implements ValueConsumer {
    public static final BundleNoopConsumer INSTANCE = new BundleNoopConsumer();

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
    }
}
