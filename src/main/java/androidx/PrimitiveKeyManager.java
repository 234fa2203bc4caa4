package androidx;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyManager extends ns6 {
    public PrimitiveKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object a(f07 message) throws GeneralSecurityException {
        ku6 key = (ku6) message;
        return new bx6(key.v().g());
    }
}
