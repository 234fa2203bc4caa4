package androidx;

import android.content.Context;
import android.util.DisplayMetrics;

public class DpiScroller extends BaseSmoothScroller {
    public DpiScroller(ScrollLayoutManager layoutManager, Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }
}
