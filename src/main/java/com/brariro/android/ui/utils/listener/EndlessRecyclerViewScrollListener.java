package com.brariro.android.ui.utils.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. Pages are counted from 0: the
 * caller loads page 0 itself, and onLoadMore asks for page 1, 2 and so on, once per page, until
 * resetState starts the count again.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many rows may remain below the last visible one before the next page is asked for.
     */
    private final int visibleThreshold = 5;

    /**
     * Index of the last page asked for; page 0 is the one the caller loaded itself.
     */
    private int currentPage = 0;

    /**
     * Item count after the last page arrived; a larger count means the asked page has arrived.
     */
    private int previousTotalItemCount = 0;

    /**
     * True while a page is asked for and has not arrived yet, so it is not asked for twice.
     */
    private boolean loading = true;

    private final LinearLayoutManager layoutManager;

    /**
     * Positions come from this manager, so it must be the one set on the RecyclerView the listener
     * is added to.
     */
    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // NO_POSITION (-1) when nothing is visible. The threshold test then holds whenever fewer
        // than 4 items exist.
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();

        // Fewer items than before means the list was replaced, so paging starts again from the
        // first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                // Without this, an emptied list would at once ask for page 1. Instead, the next
                // items to arrive count as page 0.
                loading = true;
            }
        }

        // More items than before means the asked page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // An empty page adds no items, so loading stays true and no further page is asked for
        // until the list changes.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // E.g. with 20 items, last visible position 15 gives 15 + 5 = 20, not above 20, so
            // nothing happens. Position 16 gives 21 and asks for the next page.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    /**
     * Starts counting again from the first page; called whenever the list is replaced.
     */
    public void resetState() {
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
    }

    /**
     * Asks for the page with the given index; totalItemsCount is the number of items shown so far.
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
