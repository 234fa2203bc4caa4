package androidx;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveKeyManager2 implements PrimitiveWrapper {
    public static final Logger LOGGER = Logger.getLogger(PrimitiveKeyManager2.class.getName());

    @Override // androidx.PrimitiveProvider
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override // androidx.PrimitiveProvider
    public final Class getInputPrimitiveClass() {
        return Aead.class;
    }

    @Override // androidx.PrimitiveProvider
    public final Object wrap(PrimitiveSet primitives) throws GeneralSecurityException {
        return new WrappedPrimitive(primitives);
    }
}
