/*
 * Provides a view-based PagerAdapter in which each page is inflated from a subclass's layout,
 * bound, and filled from the item at its position. Pages are keyed by their own root view, which
 * is added on creation and removed on destruction. Subclasses supply the layout id, bind the
 * inflated root, and then populate it, in that order.
 */
package com.brariro.android.ui.adapter.pager.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Collections;
import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter {

    /**
     * The list starts empty, so getCount is 0 until setItems is called. setItems stores the given
     * list itself rather than a copy.
     */
    private List<T> items = Collections.emptyList();

    @Override
    public void destroyItem(ViewGroup container, int position, Object itemView) {
        container.removeView((View) itemView);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Every page is rebuilt after notifyDataSetChanged; otherwise the pager keeps the pages it has
     * and shows the old items in them.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with attachToRoot false and then added explicitly. The layout's
        // root must be a ViewGroup, or this cast fails.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(getLayoutId(), container, false);
        container.addView(itemView);

        // initBinding must run before initViews, because subclasses fill the views through the
        // binding created here.
        initBinding(itemView);
        initViews(itemView, position);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page object returned by instantiateItem is the view itself, so identity comparison
        // is enough.
        return view == o;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public abstract int getLayoutId();

    protected abstract void initBinding(ViewGroup itemView);

    public abstract void initViews(View view, int position);
}
