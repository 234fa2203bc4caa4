package androidx;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;

import java.security.GeneralSecurityException;

/**
 * Tink factory that builds a ChaCha20Poly1305 primitive from a ChaCha20Poly1305Key proto's raw
 * bytes. The key value must be the 32 bytes that the ChaCha20-Poly1305 construction uses.
 */
public final class PrimitiveKeyManager extends PrimitiveFactory {
    public PrimitiveKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(MessageLite message) throws GeneralSecurityException {
        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) message;
        return new ChaCha20Poly1305(key.getKeyValue().toByteArray());
    }
}
