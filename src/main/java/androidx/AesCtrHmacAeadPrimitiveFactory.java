/*
 * Turns a stored AesCtrHmacAeadKey proto into a working AEAD. The AES-CTR half becomes an
 * AesCtrJceCipher with the key's IV size. The HMAC half becomes a Mac from HmacKeyManager.
 * EncryptThenAuthenticate joins the two.
 */
package androidx;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.AesCtrJceCipher;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadPrimitiveFactory extends PrimitiveFactory
{
    public AesCtrHmacAeadPrimitiveFactory(final Class clazz) {
        // The class passed on is the primitive type that this factory reports to PrimitiveFactory.
        super(clazz);
    }
    
    @Override
    public final Object getPrimitive(final MessageLite proto) throws GeneralSecurityException {
        // The cast throws ClassCastException if any other message type is passed in.
        final AesCtrHmacAeadKey key = (AesCtrHmacAeadKey)proto;
        // Builds EncryptThenAuthenticate from the AES-CTR key and the HMAC key, with the HMAC
        // key's tag size.
        return new EncryptThenAuthenticate(new AesCtrJceCipher(key.getAesCtrKey().getKeyValue().toByteArray(), key.getAesCtrKey().getParams().getIvSize()),
                new HmacKeyManager().getPrimitive(key.getHmacKey(), Mac.class), key.getHmacKey().getParams().getTagSize());
    }
}
