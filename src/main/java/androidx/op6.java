package androidx;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.AesCtrJceCipher;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;

import java.security.GeneralSecurityException;

public final class op6 extends PrimitiveFactory
{
    public op6(final Class clazz) {
        super(clazz);
    }
    
    @Override
    public final Object getPrimitive(final MessageLite proto) throws GeneralSecurityException {
        final AesCtrHmacAeadKey key = (AesCtrHmacAeadKey)proto;
        // Builds gx6 from two parts derived from v() and w(), plus a value from w's nested
        // parameters.
        return new EncryptThenAuthenticate(new AesCtrJceCipher(key.getAesCtrKey().getKeyValue().toByteArray(), key.getAesCtrKey().getParams().getIvSize()),
                (Mac)new HmacKeyManager().getPrimitive(key.getHmacKey(), Mac.class), key.getHmacKey().getParams().getTagSize());
    }
}
