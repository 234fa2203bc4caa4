/*
 * A final class with no members, holding no state or behavior.
 */
package androidx;

public final class PlaceholderUtil {
}
