/*
 * Tink wrapper for Aead: both the primitive class and the input class are Aead, and wrap turns a
 * PrimitiveSet into one WrappedPrimitive.
 */
package androidx;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class AeadWrapper implements PrimitiveWrapper {
    public static final Logger LOGGER = Logger.getLogger(AeadWrapper.class.getName());

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(PrimitiveSet primitives) throws GeneralSecurityException {
        // A new WrappedPrimitive is made on every call and is handed the whole set.
        return new WrappedPrimitive(primitives);
    }
}
