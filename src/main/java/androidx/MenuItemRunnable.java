package androidx;

import android.view.MenuItem;

public class MenuItemRunnable implements Runnable {
    public final CascadingMenuInfo menuInfo;
    public final MenuItem menuItem;
    public final MenuOwner owner;
    public final MenuPresenter presenter;

    public MenuItemRunnable(MenuOwner owner, CascadingMenuInfo menuInfo, MenuItem menuItem, MenuPresenter presenter) {
        this.owner = owner;
        this.menuInfo = menuInfo;
        this.menuItem = menuItem;
        this.presenter = presenter;
    }

    @Override // java.lang.Runnable
    public void run() {
        CascadingMenuInfo menuInfo = this.menuInfo;
        // With no callbacks the close step is skipped, but the submenu check below still runs.
        if (menuInfo != null) {
            // The flag is set only while the menu is being closed.
            this.owner.popup.closingImmediately = true;
            menuInfo.menu.close(false);
            this.owner.popup.closingImmediately = false;
        }
        // The presenter is called only for enabled items that have a submenu, after any close
        // above.
        if (this.menuItem.isEnabled() && this.menuItem.hasSubMenu()) {
            this.presenter.onMenuItemClick(this.menuItem, 4);
        }
    }
}
