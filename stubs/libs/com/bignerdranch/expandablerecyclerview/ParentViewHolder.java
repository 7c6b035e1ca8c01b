// Stand-in for the expandable-recyclerview library's ParentViewHolder (the served builds of that
// library are built on the old support library): the row of a parent, which expands or collapses its
// children when clicked.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Set by the adapter that created this holder; told when a click expands or collapses it. */
    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /** Sets the state without a toggle, as when the holder is bound. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Called after a click has changed the state; expanded is the state before the change (true when
     * the parent has just collapsed).
     */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Every click toggles here, whereas the library lets shouldItemViewClickToggleExpansion
        // turn that off.
        boolean wasExpanded = expanded;
        setExpanded(!wasExpanded);
        onExpansionToggled(wasExpanded);
        if (wasExpanded) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }
}
