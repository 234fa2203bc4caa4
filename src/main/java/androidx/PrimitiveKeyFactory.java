package androidx;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory extends ns6 {
    public PrimitiveKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object a(f07 message) throws GeneralSecurityException {
        gu6 key = (gu6) message;
        return new ax6(key.v().g());
    }
}
