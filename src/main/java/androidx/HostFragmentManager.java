/*
 * Passes a picture-in-picture change to every fragment that getFragments() returns, in list order,
 * so each fragment can react to it.
 */
package androidx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** fragment's FragmentManager with its picture-in-picture dispatch (package-private there). */
public class HostFragmentManager extends FragmentManager {
    public void dispatchPipModeChanged(boolean inPipMode) {
        for (Fragment fragment : getFragments()) {
            fragment.onPictureInPictureModeChanged(inPipMode);
        }
    }
}
