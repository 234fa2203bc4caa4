package androidx;

import android.graphics.Rect;

public class NodeBoundsHelper {
    public void getBounds(Object obj, Rect rect) {
        ((NodeInfoWrapper) obj).nodeInfo.getBoundsInParent(rect);
    }
}
