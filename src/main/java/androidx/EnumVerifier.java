package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field of ProtoMessage2: the enum is not among the recovered files, so every number passes. */
public final class EnumVerifier {
    public static final Internal.EnumVerifier instance = number -> true;
}
