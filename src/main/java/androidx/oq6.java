package androidx;

import java.security.GeneralSecurityException;

public final class oq6 extends ns6
{
    public oq6(final Class clazz) {
        super(clazz);
    }
    
    @Override
    public final Object a(final f07 proto) throws GeneralSecurityException {
        final qw6 key = (qw6)proto;
        // Builds zx6 from key.v().g(); a proto that is not qw6 fails the cast.
        return new zx6(key.v().g());
    }
}
