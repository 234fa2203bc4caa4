/*
 * Abstract base class with no members beyond a public no-argument constructor.
 */
package androidx;

public abstract class AbstractPlaceholder {
    public AbstractPlaceholder() {
    }
}
