package androidx;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's MenuBuilder, whose performItemAction the hover runnable calls onMenuItemClick. */
public class MenuPresenter extends MenuBuilder {
    public MenuPresenter(Context context) {
        super(context);
    }

    public boolean onMenuItemClick(MenuItem item, int flags) {
        return performItemAction(item, flags);
    }
}
