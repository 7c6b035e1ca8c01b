// Stand-in for the expandable-recyclerview library's ExpandableRecyclerAdapter (the served builds of
// that library are built on the old support library): a RecyclerView adapter over a list of parents,
// each followed by its children while it is expanded.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /** The shown rows: a row for each parent, followed by a row per child while it is expanded. */
    private final List<Row> rows = new ArrayList<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        setRows(parentList, new HashSet<>(), false);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    /**
     * Shows a new list of parents. With preserveExpansionState, parents equal to ones expanded before
     * stay expanded; otherwise each starts as its isInitiallyExpanded says.
     */
    public void setParentList(List<P> parentList, boolean preserveExpansionState) {
        Set<P> expanded = new HashSet<>();
        if (preserveExpansionState) {
            for (Row row : rows) {
                if (row.isParent() && row.expanded) {
                    expanded.add(row.parent);
                }
            }
        }
        setRows(parentList, expanded, preserveExpansionState);
        notifyDataSetChanged();
    }

    private void setRows(List<P> parentList, Set<P> expanded, boolean preserveExpansionState) {
        rows.clear();
        for (int i = 0; i < parentList.size(); i++) {
            P parent = parentList.get(i);
            Row row = new Row(i, parent, Row.PARENT, null);
            // When preserving, a parent not in the old list starts collapsed here, whereas the
            // library falls back to its isInitiallyExpanded.
            row.expanded = preserveExpansionState ? expanded.contains(parent) : parent.isInitiallyExpanded();
            rows.add(row);
            if (row.expanded) {
                rows.addAll(childRows(row));
            }
        }
    }

    private List<Row> childRows(Row parentRow) {
        List<C> children = parentRow.parent.getChildList();
        List<Row> childRows = new ArrayList<>(children.size());
        for (int i = 0; i < children.size(); i++) {
            childRows.add(new Row(parentRow.parentPosition, parentRow.parent, i, children.get(i)));
        }
        return childRows;
    }

    /** Shows the children of the parent at the given row. */
    void expand(int position) {
        Row row = rows.get(position);
        row.expanded = true;
        List<Row> childRows = childRows(row);
        rows.addAll(position + 1, childRows);
        notifyItemRangeInserted(position + 1, childRows.size());
    }

    /** Hides the children of the parent at the given row. */
    void collapse(int position) {
        Row row = rows.get(position);
        row.expanded = false;
        int count = row.parent.getChildList().size();
        rows.subList(position + 1, position + 1 + count).clear();
        notifyItemRangeRemoved(position + 1, count);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).isParent() ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        if (row.isParent()) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(row.expanded);
            onBindParentViewHolder(parentHolder, row.parentPosition, row.parent);
        } else {
            onBindChildViewHolder((CVH) holder, row.parentPosition, row.childPosition, row.child);
        }
    }

    /** A parent's row (childPosition PARENT) or the row of one of its children. */
    private class Row {
        static final int PARENT = -1;

        final int parentPosition;
        final P parent;
        final int childPosition;
        final C child;
        boolean expanded;

        Row(int parentPosition, P parent, int childPosition, C child) {
            this.parentPosition = parentPosition;
            this.parent = parent;
            this.childPosition = childPosition;
            this.child = child;
        }

        boolean isParent() {
            return childPosition == PARENT;
        }
    }
}
