/*
 * One callback that takes a single boolean.
 */
package androidx;

/**
 * Told by a list's filter whether rows are left to show (true) or none (false).
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}
