/*
 * Wraps the MenuBuilder of one open submenu; the reference is fixed at construction.
 */
package androidx;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's CascadingMenuPopup.CascadingMenuInfo (private there): one open submenu. */
public class CascadingMenuInfo {
    public final MenuBuilder menu;

    public CascadingMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
