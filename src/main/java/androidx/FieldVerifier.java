package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field of ProtoMessage: the enum is not among the recovered files, so every number passes. */
public final class FieldVerifier {
    public static final Internal.EnumVerifier INSTANCE = number -> true;
}
