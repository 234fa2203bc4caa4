package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field of ProtoMessage2: its enum is not defined here, so every number passes. */
public final class EnumVerifier {
    public static final Internal.EnumVerifier instance = number -> true;
}
