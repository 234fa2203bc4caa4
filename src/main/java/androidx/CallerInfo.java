/*
 * Value that holds a single package name, fixed at construction.
 */
package androidx;

/**
 * A media browser allowed to browse the car service.
 */
public final class CallerInfo {
    public final String packageName;

    public CallerInfo(String packageName) {
        this.packageName = packageName;
    }
}
