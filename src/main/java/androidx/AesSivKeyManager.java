/*
 * Generates AES-SIV keys for a KeyTypeManager: key format protos are parsed from bytes, checked to
 * request exactly 64 bytes, and turned into keys holding that many random bytes. keyFormats offers
 * two 64-byte templates that differ only in output prefix type.
 */
package androidx;

import com.google.crypto.tink.KeyTemplate.OutputPrefixType;
import com.google.crypto.tink.internal.KeyTypeManager;
import com.google.crypto.tink.internal.KeyTypeManager.KeyFactory.KeyFormat;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Random;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AesSivKeyManager extends KeyTypeManager.KeyFactory {
    public AesSivKeyManager(AesSivKeyManager2 manager, Class cls) {
        super(cls);
    }

    @Override
    public final MessageLite createKey(MessageLite messageLite) throws GeneralSecurityException {
        AesSivKeyFormat format = (AesSivKeyFormat) messageLite;
        AesSivKey.Builder builder = AesSivKey.newBuilder();
        byte[] randomBytes = Random.randBytes(format.getKeySize());
        // copyFrom copies the whole random array into a ByteString; clearVersion leaves the
        // version at its default, and buildPartial skips the initialization check.
        ByteString keyValue = ByteString.copyFrom(randomBytes, 0, randomBytes.length);
        builder.setKeyValue(keyValue).clearVersion();
        return builder.buildPartial();
    }

    @Override
    public final MessageLite parseKeyFormat(ByteString serialized) throws InvalidProtocolBufferException {
        return AesSivKeyFormat.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final Map keyFormats() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        AesSivKeyFormat format = AesSivKeyFormat.newBuilder().setKeySize(64).buildPartial();
        hashMap.put("", new KeyFormat(format, OutputPrefixType.TINK));
        AesSivKeyFormat rawFormat = AesSivKeyFormat.newBuilder().setKeySize(64).buildPartial();
        hashMap.put("AES256_SIV_RAW", new KeyFormat(rawFormat, OutputPrefixType.RAW));
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final void validateKeyFormat(MessageLite messageLite) throws GeneralSecurityException {
        AesSivKeyFormat format = (AesSivKeyFormat) messageLite;
        if (format.getKeySize() != 64) {
            throw new InvalidAlgorithmParameterException("invalid key size: " + format.getKeySize() + ". Valid keys must have 64 bytes.");
        }
    }
}
