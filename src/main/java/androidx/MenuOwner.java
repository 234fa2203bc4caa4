/*
 * Holds one Popup created with the owner. Its closingImmediately flag starts false, and callers
 * set it directly.
 */
package androidx;

/** appcompat's cascading menu popup hover listener (package-private there) and its popup. */
public class MenuOwner {
    public final Popup popup = new Popup();

    /** The popup's flag for closing a submenu without its exit transition. */
    public static class Popup {
        public boolean closingImmediately;
    }
}
