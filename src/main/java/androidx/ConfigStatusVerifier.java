package androidx;

import com.google.protobuf.Internal;

/** Verifier of ConfigMessage's status field: every number passes. */
public final class ConfigStatusVerifier {
    public static final Internal.EnumVerifier INSTANCE = number -> true;
}
