package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field of ConfigMessage: the enum is not among the recovered files, so every number passes. */
public final class zm7 {
    public static final Internal.EnumVerifier a = number -> true;
}
