/*
 * Holds a one-entry int array containing a single attribute resource id.
 */
package androidx;

public abstract class ResourceAttrs {
    public static final int[] attrs = {2130969387};
}
