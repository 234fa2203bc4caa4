/*
 * Protobuf enum verifier that accepts exactly those numbers KeyStatusType.forNumber maps to a
 * constant; one shared static instance is provided.
 */
package androidx;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class KeyStatusPredicate implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new KeyStatusPredicate();

    @Override
    public final boolean isInRange(int number) {
        return KeyStatusType.forNumber(number) != null;
    }
}
