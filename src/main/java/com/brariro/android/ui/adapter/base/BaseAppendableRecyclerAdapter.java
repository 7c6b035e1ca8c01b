package com.brariro.android.ui.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter for paged lists: setItems shows the first page, addItems appends each further
 * page after the items already shown.
 */
public abstract class BaseAppendableRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, VH> {

    /**
     * A null or empty page is ignored and nothing is notified. Example: with 20 rows shown and 10
     * added, rows 20 to 29 are announced.
     */
    public void addItems(List<T> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }

        // The items are copied into a new list, because the list shown so far may be the
        // immutable empty list or a list the caller still holds.
        List<T> appended = new ArrayList<>(getItemCount() + newItems.size());
        // items may still be null before the first page; the new rows then start at position 0.
        if (items != null) {
            appended.addAll(items);
        }
        int positionStart = appended.size();
        appended.addAll(newItems);
        items = appended;

        // Only the new rows are announced, so the rows already shown keep their scroll position.
        notifyItemRangeInserted(positionStart, newItems.size());
    }
}
