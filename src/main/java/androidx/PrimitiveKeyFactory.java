/*
 * Tink factory that turns an AesSivKey proto into an AesSiv primitive built from the key's raw
 * bytes. Any other message type fails the cast.
 */
package androidx;

import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.AesSiv;

import java.security.GeneralSecurityException;

/**
 * Key-size checks are left to the AesSiv constructor, which may throw GeneralSecurityException.
 */
public final class PrimitiveKeyFactory extends PrimitiveFactory {
    public PrimitiveKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(MessageLite message) throws GeneralSecurityException {
        AesSivKey key = (AesSivKey) message;
        return new AesSiv(key.getKeyValue().toByteArray());
    }
}
