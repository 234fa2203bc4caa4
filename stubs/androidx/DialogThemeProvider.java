// Stand-in: ads SDK internal.
package androidx;

/** Gives the theme of the SDK's dialogs: 0, the activity's own. */
public class DialogThemeProvider {
    public int getDialogTheme() {
        return 0;
    }
}
