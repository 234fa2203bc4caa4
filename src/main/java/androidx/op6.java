package androidx;

import java.security.GeneralSecurityException;

public final class op6 extends ns6
{
    public op6(final Class clazz) {
        super(clazz);
    }
    
    @Override
    public final Object a(final f07 proto) throws GeneralSecurityException {
        final ht6 key = (ht6)proto;
        // Builds gx6 from two parts derived from v() and w(), plus a value from w's nested
        // parameters.
        return new gx6((rx6)new tp6().g(key.v(), rx6.class), (yo6)new vs6().g(key.w(), yo6.class), key.w().w().r());
    }
}
