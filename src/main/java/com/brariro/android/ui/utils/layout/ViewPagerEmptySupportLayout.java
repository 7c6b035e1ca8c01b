/*
 * A pager layout with an empty state that adds a page indicator. The indicator is kept in step
 * with the adapter by extending handleDataSetChange. The binding is taken from the child that the
 * base init inflates.
 */
package com.brariro.android.ui.utils.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import com.brariro.android.databinding.ViewPagerEmptySupportBinding;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.base.BaseViewPagerEmptySupportLayout;

public class ViewPagerEmptySupportLayout extends BaseViewPagerEmptySupportLayout {

	/**
	 * Assigned by init while the super constructor runs, so it must not get a field initializer.
	 */
	private ViewPagerEmptySupportBinding binding;

	public ViewPagerEmptySupportLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getLayoutId() {
		return R.layout.view_pager_empty_support;
	}

	@Override
	protected void handleDataSetChange() {
		// The base call swaps the pager and the empty view first; the indicator is then updated
		// for the same count.
		super.handleDataSetChange();

		// keep the page indicator in sync with the adapter's page count
		PagerAdapter adapter = getAdapter();

		if (adapter != null) {
			int adapterCount = adapter.getCount();
			// This runs only through the data observer, which the base setAdapter registers
			// without calling it. The indicator therefore updates on the first
			// notifyDataSetChanged after an adapter is set.
			binding.pageIndicator.setCount(adapterCount);
			binding.pageIndicator.setViewPager(viewPager);

			// The indicator follows the pager: with 0 pages it is hidden along with the pager.
			if (adapterCount != 0) {
				binding.pageIndicator.setVisibility(VISIBLE);
			} else {
				binding.pageIndicator.setVisibility(GONE);
			}
		}
	}

	@Override
	protected void init() {
		super.init();

		// Binds the layout that super.init() inflated as this view's first child.
		binding = ViewPagerEmptySupportBinding.bind(getChildAt(0));
	}

	@Override
	public void setSubtitle(String subtitle) {
		emptySubtitle.setText(subtitle);
	}

	@Override
	public void setTitle(String title) {
		emptyTitle.setText(title);
	}
}
