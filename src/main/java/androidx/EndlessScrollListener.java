/*
 * Drives paged loading for a RecyclerView: on every scroll it finds the last visible position for
 * staggered, grid or linear layouts, tracks the item count, and calls onLoadMore with the next
 * page number once the last item shows. The loading flag blocks further requests until the item
 * count grows, and a shrinking count restarts paging from page 0.
 */
package androidx;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int currentPage = 0;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Starts true so the first call that sees items only records the count instead of requesting a
     * page.
     */
    public boolean loading = true;
    public int previousTotal = 0;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Receives the page number already incremented, so the first request gets page 1.
     */
    public abstract void onLoadMore(int page, int totalItemCount, RecyclerView recyclerView);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisiblePosition;
        int totalItemCount = this.layoutManager.getItemCount();
        RecyclerView.LayoutManager manager = this.layoutManager;
        // GridLayoutManager is tested before LinearLayoutManager because it extends it; both
        // branches make the same call.
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            // Each span reports its own last visible position; the loop keeps the largest, so the
            // item furthest down in any column counts.
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
            int maxPosition = 0;
            for (int j = 0; j < staggeredGridLayoutManager.getSpanCount(); j++) {
                if (j == 0) {
                    maxPosition = lastPositions[j];
                } else if (lastPositions[j] > maxPosition) {
                    maxPosition = lastPositions[j];
                }
            }
            lastVisiblePosition = maxPosition;
        } else if (manager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else {
            // Other layout managers report 0, which triggers a load only when the list holds at
            // most one item.
            lastVisiblePosition = 0;
        }
        int previous = this.previousTotal;
        // A smaller count means the data was replaced: paging restarts, and an empty list sets
        // loading so the next growth is treated as fresh data.
        if (totalItemCount < previous) {
            this.currentPage = 0;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Compares against the count from before any reset, so a shrink alone never clears
        // loading; a later growth above the old recorded count does.
        if (this.loading && totalItemCount > previous) {
            this.loading = false;
            this.previousTotal = totalItemCount;
        }
        // Loads only once the last item is visible: with 20 items, position 19 gives 21 > 20 and
        // requests the next page, while position 18 gives 20 and does not.
        if (!this.loading && lastVisiblePosition + 2 > totalItemCount) {
            this.currentPage++;
            onLoadMore(this.currentPage, totalItemCount, recyclerView);
            this.loading = true;
        }
    }
}
