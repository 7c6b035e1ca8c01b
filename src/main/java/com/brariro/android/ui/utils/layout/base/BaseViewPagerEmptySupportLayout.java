/*
 * Abstract FrameLayout that pairs a ViewPager with an empty-list view, inflated from the
 * subclass's getLayoutId. It shows the pager only while the adapter has pages. init runs in the
 * constructor and finds views by fixed ids that every subclass layout must contain. A
 * DataSetObserver that setAdapter moves between adapters triggers handleDataSetChange, which
 * subclasses may extend.
 */
package com.brariro.android.ui.utils.layout.base;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brariro.android.trinityclub.R;

public abstract class BaseViewPagerEmptySupportLayout extends FrameLayout {

	protected ViewPager viewPager;
	protected View emptyListView;
	protected TextView emptyTitle;
	protected TextView emptySubtitle;
	private DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			super.onChanged();
			handleDataSetChange();
		}
	};

	public BaseViewPagerEmptySupportLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseViewPagerEmptySupportLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init();
	}

	/**
	 * Called from init during construction, before subclass fields are initialised, so it should
	 * return a constant resource id.
	 */
	public abstract int getLayoutId();

	public PagerAdapter getAdapter() {
		return viewPager.getAdapter();
	}

	public int getCount() {
		// Reports 0 pages when no adapter is set.
		return getAdapter() != null ? getAdapter().getCount() : 0;
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	protected void handleDataSetChange() {
		PagerAdapter adapter = getAdapter();

		// With no adapter, the pager and the empty view keep their current visibility.
		if (adapter != null) {
			if (adapter.getCount() != 0) {
				viewPager.setVisibility(View.VISIBLE);
				emptyListView.setVisibility(GONE);
			} else {
				viewPager.setVisibility(GONE);
				emptyListView.setVisibility(View.VISIBLE);
			}
		}
	}

	protected void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Every subclass layout needs the pager, empty_list, empty_title and empty_subtitle ids,
		// or the fields below stay null.
		inflater.inflate(getLayoutId(), this, true);

		viewPager = (ViewPager) findViewById(R.id.pager);
		emptyListView = findViewById(R.id.empty_list);
		emptyTitle = (TextView) findViewById(R.id.empty_title);
		emptySubtitle = (TextView) findViewById(R.id.empty_subtitle);
	}

	public void setAdapter(PagerAdapter adapter) {
		PagerAdapter oldAdapter = viewPager.getAdapter();

		if (oldAdapter != null) {
			oldAdapter.unregisterDataSetObserver(dataSetObserver);
		}

		viewPager.setAdapter(adapter);

		// No immediate visibility check runs, so the empty state appears only once the adapter
		// calls notifyDataSetChanged.
		if (adapter != null) {
			adapter.registerDataSetObserver(dataSetObserver);
		}
	}

	/**
	 * Takes a resolved color value rather than a resource id, unlike setTitleColor in the
	 * RecyclerView variant.
	 */
	public void setColorToEmptyTitleAndSubtitle(int color) {
		emptyTitle.setTextColor(color);
		emptySubtitle.setTextColor(color);
	}

	public void setSubtitle(String subtitle) {
		emptySubtitle.setText(subtitle);
	}

	public void setTitle(String title) {
		emptyTitle.setText(title);
	}
}
