package androidx;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveKeyManager2 implements PrimitiveProvider {
    public static final Logger LOGGER = Logger.getLogger(PrimitiveKeyManager2.class.getName());

    @Override // androidx.PrimitiveProvider
    public final Class getPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override // androidx.PrimitiveProvider
    public final Class getKeyClass() {
        return CryptoPrimitive.class;
    }

    @Override // androidx.PrimitiveProvider
    public final Object createPrimitive(PrimitiveCollection primitives) throws GeneralSecurityException {
        return new WrappedPrimitive(primitives);
    }
}
