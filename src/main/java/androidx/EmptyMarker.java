/*
 * Final class with no members, carrying no state or behavior.
 */
package androidx;

public final class EmptyMarker {
}
