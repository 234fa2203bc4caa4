package androidx;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** recyclerview's LinearSmoothScroller under the name DpiScroller extends. */
public class BaseSmoothScroller extends LinearSmoothScroller {
    public BaseSmoothScroller(Context context) {
        super(context);
    }
}
