package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field of AesSivKeyFormat: its enum is not defined here, so every number passes. */
public final class EnumVerifiers {
    public static final Internal.EnumVerifier VERIFIER = number -> true;
}
