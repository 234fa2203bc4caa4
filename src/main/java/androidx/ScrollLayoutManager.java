package androidx;

import androidx.recyclerview.widget.RecyclerView;

/** recyclerview's RecyclerView.LayoutManager under the name DpiScroller takes. */
public abstract class ScrollLayoutManager extends RecyclerView.LayoutManager {
}
