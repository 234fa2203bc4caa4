/*
 * Tink key manager for AES-SIV keys that produces DeterministicAead primitives. It reports the key
 * type URL, version 3 and symmetric key material, and it parses serialized keys with an empty
 * extension registry. Key generation goes to an AesSivKeyManager built over AesSivKeyFormat, and
 * every key is checked by validateKey before use.
 */
package androidx;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesSivKeyManager2 extends KeyTypeManager {
    public AesSivKeyManager2() {
        super(AesSivKey.class, new PrimitiveKeyFactory(DeterministicAead.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final MessageLite parseKey(ByteString serializedKey) throws InvalidProtocolBufferException {
        // With the empty registry, no protobuf extensions are recognized while parsing.
        return AesSivKey.parseFrom(serializedKey, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final KeyTypeManager.KeyFactory keyFactory() {
        return new AesSivKeyManager(this, AesSivKeyFormat.class);
    }

    @Override
    public final void validateKey(MessageLite key) throws GeneralSecurityException {
        AesSivKey aesSivKey = (AesSivKey) key;
        // Tink's validator checks the key's version against 0 before the size is looked at.
        Validators.validateVersion(aesSivKey.getVersion(), 0);
        // Only exactly 64 bytes pass; a 32-byte key, for example, fails with "invalid key size:
        // 32. Valid keys must have 64 bytes."
        if (aesSivKey.getKeyValue().size() == 64) {
            return;
        }
        throw new InvalidKeyException("invalid key size: " + aesSivKey.getKeyValue().size() + ". Valid keys must have 64 bytes.");
    }
}
