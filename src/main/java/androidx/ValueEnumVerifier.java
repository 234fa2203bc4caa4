package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field of ProtoConfig2: every number passes. */
public final class ValueEnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = number -> true;
}
