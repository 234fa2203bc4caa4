package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field of ProtoMessage: its enum is not defined here, so every number passes. */
public final class FieldVerifier {
    public static final Internal.EnumVerifier INSTANCE = number -> true;
}
