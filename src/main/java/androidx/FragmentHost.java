/*
 * Maps FragmentContainer's onFindViewById and onHasView onto the abstract findViewById and
 * hasWindow. A subclass therefore implements only those two methods.
 */
package androidx;

import android.view.View;

import androidx.fragment.app.FragmentContainer;

/** The part of fragment's FragmentHostCallback that HostCallbacks fills in: a container that finds views by id. */
public abstract class FragmentHost extends FragmentContainer {
    public abstract View findViewById(int id);

    public abstract boolean hasWindow();

    @Override
    public View onFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public boolean onHasView() {
        return hasWindow();
    }
}
