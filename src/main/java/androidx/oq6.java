package androidx;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.security.GeneralSecurityException;

public final class oq6 extends PrimitiveFactory
{
    public oq6(final Class clazz) {
        super(clazz);
    }
    
    @Override
    public final Object getPrimitive(final MessageLite proto) throws GeneralSecurityException {
        final XChaCha20Poly1305Key key = (XChaCha20Poly1305Key)proto;
        // Builds zx6 from key.v().g(); a proto that is not qw6 fails the cast.
        return new XChaCha20Poly1305(key.getKeyValue().toByteArray());
    }
}
