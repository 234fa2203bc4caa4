/*
 * Checks the AES-SIV key manager and its key factory. A 64-byte key format is accepted, and a key
 * is created, validated and parsed back from its serialized bytes. The primitive built from that
 * key seals and opens a message. A 32-byte size is refused both as a format and as a key. The
 * factory advertises exactly two named templates, both 64 bytes, which differ only in output
 * prefix type.
 */
package androidx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplate.OutputPrefixType;
import com.google.crypto.tink.internal.KeyTypeManager.KeyFactory;
import com.google.crypto.tink.internal.KeyTypeManager.KeyFactory.KeyFormat;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Map;

import org.junit.Test;

public class AesSivKeyManagerTest {
    private final AesSivKeyManager2 manager = new AesSivKeyManager2();
    /**
     * Taken from the same manager instance, so formats and keys checked here go through the
     * manager under test.
     */
    private final KeyFactory factory = manager.keyFactory();

    private static AesSivKeyFormat format(int keySize) {
        return AesSivKeyFormat.newBuilder().setKeySize(keySize).build();
    }

    @Test
    public void createsA64ByteKeyThatEncrypts() throws Exception {
        factory.validateKeyFormat(format(64));
        AesSivKey key = (AesSivKey) factory.createKey(format(64));
        assertEquals(64, key.getKeyValue().size());
        manager.validateKey(key);
        // Parsing the serialized form must give an equal proto, so toByteString and parseKey are
        // inverses for a valid key.
        assertEquals(key, manager.parseKey(key.toByteString()));

        DeterministicAead aead = (DeterministicAead) manager.getPrimitive(key, DeterministicAead.class);
        byte[] sealed = aead.encryptDeterministically("radio".getBytes(), new byte[0]);
        assertArrayEquals("radio".getBytes(), aead.decryptDeterministically(sealed, new byte[0]));
    }

    @Test
    public void refusesAnotherSize() {
        // A 32-byte size fails format validation with InvalidAlgorithmParameterException. A
        // 32-byte key value fails key validation with InvalidKeyException, so the two checks throw
        // different types.
        assertThrows(InvalidAlgorithmParameterException.class, () -> factory.validateKeyFormat(format(32)));
        AesSivKey shortKey = AesSivKey.newBuilder().setKeyValue(ByteString.copyFrom(new byte[32])).build();
        assertThrows(InvalidKeyException.class, () -> manager.validateKey(shortKey));
    }

    @Test
    public void listsTheTwoKeyTemplates() throws Exception {
        Map<String, KeyFormat> formats = factory.keyFormats();
        assertEquals(2, formats.size());
        // The template under the empty-string name uses the TINK prefix and AES256_SIV_RAW uses
        // RAW; both carry the same 64-byte format.
        assertEquals(OutputPrefixType.TINK, formats.get("").outputPrefixType);
        assertEquals(OutputPrefixType.RAW, formats.get("AES256_SIV_RAW").outputPrefixType);
        assertEquals(format(64), formats.get("").keyFormat);
        assertEquals(format(64), formats.get("AES256_SIV_RAW").keyFormat);
    }
}
