package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field of AesSivKeyFormat: the enum is not among the recovered files, so every number passes. */
public final class EnumVerifiers {
    public static final Internal.EnumVerifier VERIFIER = number -> true;
}
