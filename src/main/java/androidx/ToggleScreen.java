/*
 * Subclasses supply the settings, update a given toggle and refresh. The button and toggle fields
 * stay null until something assigns them.
 */
package androidx;

import android.view.View;
import android.widget.CompoundButton;

/** A screen with a toggle and a button that its settings enable. */
public abstract class ToggleScreen {
    public View button;
    public CompoundButton toggleButton;

    public abstract ToggleSettings settings();

    public abstract void updateToggle(CompoundButton toggle);

    public abstract void refresh();
}
