package androidx;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's cursor-backed RecyclerView adapter, reduced to what AdapterDataObserver needs: whether
 * its cursor's data are valid.
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public boolean dataValid;
}
