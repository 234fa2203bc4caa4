/*
 * Encryption always uses the primary entry. Decryption first tries every entry whose identifier
 * matches the ciphertext's leading prefix, on the bytes after it, then every raw entry on the
 * whole ciphertext. It returns the first success and throws only when all of them fail.
 */
package androidx;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Aead that AeadWrapper makes of a key set (Tink keeps its own private): it encrypts with the primary
 * key behind that key's prefix, and decrypts with the keys whose prefix the ciphertext carries, then the raw keys.
 */
public final class WrappedPrimitive implements Aead {
    private final PrimitiveSet<Aead> primitives;

    public WrappedPrimitive(PrimitiveSet<Aead> primitives) {
        this.primitives = primitives;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        PrimitiveSet.Entry<Aead> primary = primitives.getPrimary();
        return Bytes.concat(primary.getIdentifier(), primary.getPrimitive().encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        List<PrimitiveSet.Entry<Aead>> prefixed = new ArrayList<>();
        // Only ciphertexts longer than the prefix are looked up by prefix; otherwise the list
        // stays empty.
        if (ciphertext.length > CryptoFormat.NON_RAW_PREFIX_SIZE) {
            prefixed = primitives.getPrimitive(Arrays.copyOf(ciphertext, CryptoFormat.NON_RAW_PREFIX_SIZE));
        }
        byte[] body = Arrays.copyOfRange(ciphertext, CryptoFormat.NON_RAW_PREFIX_SIZE, ciphertext.length);
        for (PrimitiveSet.Entry<Aead> entry : prefixed) {
            try {
                return entry.getPrimitive().decrypt(body, associatedData);
            } catch (GeneralSecurityException e) {
                // A matching prefix whose key fails is logged, and the next matching entry is
                // tried, so one failing key does not stop the search.
                AeadWrapper.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
            }
        }
        // Raw entries get the full ciphertext, since it carries no prefix. Their failures are not
        // logged.
        for (PrimitiveSet.Entry<Aead> entry : primitives.getRawPrimitives()) {
            try {
                return entry.getPrimitive().decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // not this key: try the next
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
