/*
 * Declares an empty abstract base type with no fields or methods.
 */
package androidx;

public abstract class AbstractPlaceholder2 {
}
