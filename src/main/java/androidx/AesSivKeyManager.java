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
        AesSivKeyFormat aesSivKeyFormatProto = (AesSivKeyFormat) messageLite;
        AesSivKey.Builder aesSivKey = AesSivKey.newBuilder();
        byte[] randomBytes = Random.randBytes(aesSivKeyFormatProto.getKeySize());
        ByteString keyValue = ByteString.copyFrom(randomBytes, 0, randomBytes.length);
        aesSivKey.setKeyValue(keyValue).clearVersion();
        return aesSivKey.buildPartial();
    }

    @Override
    public final MessageLite parseKeyFormat(ByteString serialized) throws InvalidProtocolBufferException {
        return AesSivKeyFormat.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final Map keyFormats() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        AesSivKeyFormat aesSivKeyFormatProto = AesSivKeyFormat.newBuilder().setKeySize(64).buildPartial();
        hashMap.put("", new KeyFormat(aesSivKeyFormatProto, OutputPrefixType.TINK));
        AesSivKeyFormat aesSivKeyFormatProto2 = AesSivKeyFormat.newBuilder().setKeySize(64).buildPartial();
        hashMap.put("AES256_SIV_RAW", new KeyFormat(aesSivKeyFormatProto2, OutputPrefixType.RAW));
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final void validateKeyFormat(MessageLite messageLite) throws GeneralSecurityException {
        AesSivKeyFormat aesSivKeyFormatProto = (AesSivKeyFormat) messageLite;
        if (aesSivKeyFormatProto.getKeySize() != 64) {
            throw new InvalidAlgorithmParameterException("invalid key size: " + aesSivKeyFormatProto.getKeySize() + ". Valid keys must have 64 bytes.");
        }
    }
}
