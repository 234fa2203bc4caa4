/*
 * Implements TypeMarker with no members, acting only as a marker type.
 */
package androidx;

public final class NoOpMarker implements TypeMarker {
}
