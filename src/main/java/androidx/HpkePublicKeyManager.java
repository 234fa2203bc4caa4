package androidx;

import java.security.GeneralSecurityException;

public final class HpkePublicKeyManager extends PrimitiveFactoryBase {
    public HpkePublicKeyManager(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object createPrimitive(ProtoMessage key) throws GeneralSecurityException {
        HpkePublicKeyMessage publicKey = (HpkePublicKeyMessage) key;
        if (!publicKey.getPublicKey().isEmpty()) {
            HpkeParamsMessage params = publicKey.getParams();
            HpkeKem kem = MemoizedSupplier.createKem(params);
            return new HpkeEncrypter(publicKey, kem, MemoizedSupplier.createKdf(params), MemoizedSupplier.createAead(params));
        }
        throw new IllegalArgumentException("HpkePublicKey.public_key is empty.");
    }
}
