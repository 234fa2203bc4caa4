/*
 * Contract for transforming bytes with a key, which may throw GeneralSecurityException.
 */
package androidx;

import java.security.GeneralSecurityException;

public interface KeyedTransform {
    byte[] process(byte[] data, byte[] key) throws GeneralSecurityException;
}
