// Stand-in: Play Core internal.
package androidx;

public final class AppUpdateServiceBinder {
    public static int interfaceCode;
}
