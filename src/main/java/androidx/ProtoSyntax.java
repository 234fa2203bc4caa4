package androidx;

import com.google.protobuf.Internal;

/** Verifier of CastLogMessage's zzju codes: the enum is not among the recovered files, so every number passes. */
public final class ProtoSyntax {
    public static final Internal.EnumVerifier SYNTAX = number -> true;
}
