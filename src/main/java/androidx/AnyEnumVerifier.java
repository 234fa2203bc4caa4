/*
 * Shared EnumVerifier whose check returns true for every number, including unknown ones.
 */
package androidx;

import com.google.protobuf.Internal;

/** Verifier of an enum field whose values are not known here, so every number passes. */
public final class AnyEnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = number -> true;
}
