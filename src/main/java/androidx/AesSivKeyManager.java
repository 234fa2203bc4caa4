package androidx;

import com.google.android.gms.internal.ads.zzgjg;
import com.google.android.gms.internal.ads.zzgla;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AesSivKeyManager extends KeyTypeManager {
    public AesSivKeyManager(AesSivKeyTypeManager manager, Class cls) {
        super(cls);
    }

    @Override
    public final MessageLite createKey(MessageLite messageLite) throws GeneralSecurityException {
        AesSivKeyFormatProto aesSivKeyFormatProto = (AesSivKeyFormatProto) messageLite;
        MessageBuilder aesSivKey = AesSivKey.newBuilder();
        byte[] randomBytes = Bytes.randomBytes(aesSivKeyFormatProto.getKeySize());
        zzgjg keyValue = zzgjg.H(randomBytes, 0, randomBytes.length);
        if (aesSivKey.isBuilt) {
            aesSivKey.ensureMutable();
            aesSivKey.isBuilt = false;
        }
        AesSivKey.setKeyValue((AesSivKey) aesSivKey.instance, keyValue);
        if (aesSivKey.isBuilt) {
            aesSivKey.ensureMutable();
            aesSivKey.isBuilt = false;
        }
        AesSivKey.clearVersion((AesSivKey) aesSivKey.instance);
        return (AesSivKey) aesSivKey.buildPartial();
    }

    @Override
    public final MessageLite parseKey(zzgjg serialized) throws zzgla {
        return AesSivKeyFormatProto.parseFrom(serialized, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final Map keyTemplates() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        MessageBuilder aesSivKeyFormat = AesSivKeyFormatProto.newBuilder();
        if (aesSivKeyFormat.isBuilt) {
            aesSivKeyFormat.ensureMutable();
            aesSivKeyFormat.isBuilt = false;
        }
        AesSivKeyFormatProto.setKeySize((AesSivKeyFormatProto) aesSivKeyFormat.instance);
        AesSivKeyFormatProto aesSivKeyFormatProto = (AesSivKeyFormatProto) aesSivKeyFormat.buildPartial();
        hashMap.put("", new TaggedValue(aesSivKeyFormatProto, 1));
        MessageBuilder aesSivKeyFormat2 = AesSivKeyFormatProto.newBuilder();
        if (aesSivKeyFormat2.isBuilt) {
            aesSivKeyFormat2.ensureMutable();
            aesSivKeyFormat2.isBuilt = false;
        }
        AesSivKeyFormatProto.setKeySize((AesSivKeyFormatProto) aesSivKeyFormat2.instance);
        AesSivKeyFormatProto aesSivKeyFormatProto2 = (AesSivKeyFormatProto) aesSivKeyFormat2.buildPartial();
        hashMap.put("AES256_SIV_RAW", new TaggedValue(aesSivKeyFormatProto2, 3));
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final void validateKey(MessageLite messageLite) throws GeneralSecurityException {
        AesSivKeyFormatProto aesSivKeyFormatProto = (AesSivKeyFormatProto) messageLite;
        if (aesSivKeyFormatProto.getKeySize() != 64) {
            throw new InvalidAlgorithmParameterException("invalid key size: " + aesSivKeyFormatProto.getKeySize() + ". Valid keys must have 64 bytes.");
        }
    }
}
