/*
 * Primitive factory that turns HPKE public keys into HybridEncrypt primitives. A key whose public
 * key bytes are empty is rejected; any other key goes to Tink's internal HPKE key manager, which
 * builds the encrypter.
 */
package androidx;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.HpkePublicKey;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class HpkePublicKeyManager extends PrimitiveFactory {
    public HpkePublicKeyManager(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(MessageLite key) throws GeneralSecurityException {
        HpkePublicKey publicKey = (HpkePublicKey) key;
        if (!publicKey.getPublicKey().isEmpty()) {
            // Tink keeps its HPKE encrypter private: its own key manager builds it from the key's params.
            return new com.google.crypto.tink.hybrid.internal.HpkePublicKeyManager().getPrimitive(publicKey, HybridEncrypt.class);
        }
        // The rejection is the unchecked IllegalArgumentException, not a GeneralSecurityException.
        throw new IllegalArgumentException("HpkePublicKey.public_key is empty.");
    }
}
