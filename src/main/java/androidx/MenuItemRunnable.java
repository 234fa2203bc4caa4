package androidx;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuItemRunnable implements Runnable {
    public final CascadingMenuInfo menuInfo;
    public final MenuItem menuItem;
    public final MenuOwner owner;
    public final MenuBuilder menu;

    public MenuItemRunnable(MenuOwner owner, CascadingMenuInfo menuInfo, MenuItem menuItem, MenuBuilder menu) {
        this.owner = owner;
        this.menuInfo = menuInfo;
        this.menuItem = menuItem;
        this.menu = menu;
    }

    @Override // java.lang.Runnable
    public void run() {
        CascadingMenuInfo menuInfo = this.menuInfo;
        // With no menu info the close step is skipped, but the submenu check below still runs.
        if (menuInfo != null) {
            // The flag is set only while the menu is being closed.
            this.owner.popup.closingImmediately = true;
            menuInfo.menu.close(false);
            this.owner.popup.closingImmediately = false;
        }
        // The menu performs the item only if it is enabled and has a submenu, after any close
        // above.
        if (this.menuItem.isEnabled() && this.menuItem.hasSubMenu()) {
            this.menu.performItemAction(this.menuItem, 4);
        }
    }
}
