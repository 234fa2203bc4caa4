/*
 * Writes a node's bounds relative to its parent into the caller's Rect. The node must be an
 * AccessibilityNodeInfoCompat, or the cast throws.
 */
package androidx;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeBoundsHelper {
    public void getBounds(Object node, Rect bounds) {
        ((AccessibilityNodeInfoCompat) node).getBoundsInParent(bounds);
    }
}
