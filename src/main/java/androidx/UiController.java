package androidx;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

/** cast-framework's UIController under the name its media button callbacks extend. */
public class UiController extends UIController {
}
