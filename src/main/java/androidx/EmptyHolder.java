/*
 * Holds one shared DefaultValue instance, created when the class loads.
 */
package androidx;

public abstract class EmptyHolder {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
