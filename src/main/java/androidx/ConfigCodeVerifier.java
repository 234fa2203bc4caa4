package androidx;

import com.google.protobuf.Internal;

/** Verifier of ConfigMessage's code field: every number passes. */
public final class ConfigCodeVerifier {
    public static final Internal.EnumVerifier INSTANCE = number -> true;
}
