package androidx;

import android.view.MenuItem;

public class MenuItemRunnable implements Runnable {
    public final MenuCallbacks menuCallbacks;
    public final MenuItem menuItem;
    public final MenuOwner owner;
    public final MenuPresenter presenter;

    public MenuItemRunnable(MenuOwner owner, MenuCallbacks menuCallbacks, MenuItem menuItem, MenuPresenter presenter) {
        this.owner = owner;
        this.menuCallbacks = menuCallbacks;
        this.menuItem = menuItem;
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public void run() {
        MenuCallbacks menuCallbacks = this.menuCallbacks;
        // With no callbacks the close step is skipped, but the submenu check below still runs.
        if (menuCallbacks != null) {
            // The flag is set only while the menu is being closed.
            this.owner.popup.closingImmediately = true;
            menuCallbacks.menu.close(false);
            this.owner.popup.closingImmediately = false;
        }
        // The presenter is called only for enabled items that have a submenu, after any close
        // above.
        if (this.menuItem.isEnabled() && this.menuItem.hasSubMenu()) {
            this.presenter.onMenuItemClick(this.menuItem, 4);
        }
    }
}
