/*
 * Generic RecyclerView adapter base that holds the item list and does row inflation.
 * onCreateViewHolder inflates getLayoutId without attaching it to the parent and passes the view
 * to getViewHolderInstance.
 */
package com.brariro.android.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> items = Collections.emptyList();

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        // Returns the held list itself, which subclasses index during binding.
        return items;
    }

    public abstract VH getViewHolderInstance(final View itemView);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolderInstance(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    public void setItems(List<T> items) {
        if (items != null) {
            // A null argument becomes an empty list, and notifyDataSetChanged then rebinds every
            // row.
            this.items = items;
        } else {
            this.items = Collections.emptyList();
        }
        notifyDataSetChanged();
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
