/*
 * Click handler that sets the button's enabled state from settings, flips the toggle button, then
 * updates and refreshes the screen.
 */
package androidx;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final ToggleScreen owner;

    public ToggleClickListener(ToggleScreen toggleScreen) {
        this.owner = toggleScreen;
    }

    @Override
    public void onClick(View v) {
        ToggleScreen toggleScreen = this.owner;
        toggleScreen.button.setEnabled(toggleScreen.settings().isEnabledState());
        this.owner.toggleButton.toggle();
        ToggleScreen screen = this.owner;
        // updateToggle receives the toggle after it has flipped, so it sees the new state.
        screen.updateToggle(screen.toggleButton);
        this.owner.refresh();
    }
}
