// Stand-in for the expandable-recyclerview library's ChildViewHolder (the served builds of that
// library are built on the old support library): the row of a child item.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
