/*
 * Holds a single static, mutable InstanceHolder reference, which starts as null.
 */
package androidx;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
