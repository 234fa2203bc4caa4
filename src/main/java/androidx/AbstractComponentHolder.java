/*
 * Empty abstract base that implements ComponentHolder and adds no members of its own.
 */
package androidx;

public abstract class AbstractComponentHolder implements ComponentHolder {
}
