package androidx;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.hybrid.internal.HpkePublicKeyManager;
import com.google.crypto.tink.internal.PrimitiveFactory;
import com.google.crypto.tink.proto.HpkePublicKey;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public final class HpkeEncryptFactory extends PrimitiveFactory {
    public HpkeEncryptFactory(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(MessageLite key) throws GeneralSecurityException {
        HpkePublicKey publicKey = (HpkePublicKey) key;
        if (!publicKey.getPublicKey().isEmpty()) {
            // Tink keeps its HPKE encrypter private: its own key manager builds it from the key's params.
            return new HpkePublicKeyManager().getPrimitive(publicKey, HybridEncrypt.class);
        }
        throw new IllegalArgumentException("HpkePublicKey.public_key is empty.");
    }
}
