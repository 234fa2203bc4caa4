package androidx;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's CascadingMenuPopup.CascadingMenuInfo (private there): one open submenu. */
public class MenuCallbacks {
    public final MenuBuilder menu;

    public MenuCallbacks(MenuBuilder menu) {
        this.menu = menu;
    }
}
