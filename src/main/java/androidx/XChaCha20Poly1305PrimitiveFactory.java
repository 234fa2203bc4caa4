/*
 * Tink primitive factory that turns an XChaCha20Poly1305Key proto into a new XChaCha20Poly1305
 * Aead, built from the key's raw bytes on each call. The class passed to the constructor goes to
 * the PrimitiveFactory superclass.
 */
package androidx;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305PrimitiveFactory extends PrimitiveFactory
{
    public XChaCha20Poly1305PrimitiveFactory(final Class clazz) {
        super(clazz);
    }
    
    @Override
    public final Object getPrimitive(final MessageLite proto) throws GeneralSecurityException {
        final XChaCha20Poly1305Key key = (XChaCha20Poly1305Key)proto;
        // Builds XChaCha20Poly1305 from the key bytes; a proto that is not an XChaCha20Poly1305Key fails the cast.
        return new XChaCha20Poly1305(key.getKeyValue().toByteArray());
    }
}
