package androidx;

import com.google.android.gms.internal.ads.zzgjg;
import com.google.android.gms.internal.ads.zzgla;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesSivKeyManager2 extends KeyManagerBase {
    public AesSivKeyManager2() {
        super(AesSivKey.class, new PrimitiveKeyFactory(KeyedTransform.class));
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
    public final ProtoMessage parseKey(zzgjg serializedKey) throws zzgla {
        return AesSivKey.parseFrom(serializedKey, ProtoExtensionRegistry.emptyRegistry());
    }

    @Override
    public final KeyFactoryBase createKeyFactory() {
        return new AesSivKeyManager(this, SivKeyFormat.class);
    }

    @Override
    public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
        AesSivKey aesSivKey = (AesSivKey) key;
        KeyValidators.validateVersion(aesSivKey.getVersion(), 0);
        if (aesSivKey.getKeyValue().o() == 64) {
            return;
        }
        throw new InvalidKeyException("invalid key size: " + aesSivKey.getKeyValue().o() + ". Valid keys must have 64 bytes.");
    }
}
