package com.brariro.android.ui.adapter.pager.fragment.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Base for fragment pagers with one page per item. Pages are kept as state only, so a page that
 * leaves the pager is removed and getItem builds it anew when it comes back.
 */
public abstract class BaseFragmentPagerAdapter<T> extends FragmentStatePagerAdapter {

    /**
     * Starts as an empty list so getCount is 0 before setItems is first called.
     */
    private List<T> items = Collections.emptyList();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the list itself, not a copy; changing it without setItems does not refresh the
     * pages.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * items must not be null, because getCount calls size on it. The pager reads this list
     * directly from then on.
     */
    public void setItems(List<T> items) {
        this.items = items;
        // Without this the pager keeps the old count and pages after the list changes.
        notifyDataSetChanged();
    }
}
