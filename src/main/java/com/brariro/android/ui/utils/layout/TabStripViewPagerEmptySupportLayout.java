/*
 * A pager layout with an empty state whose resource adds a PagerTabStrip. The base constructor
 * runs init, which inflates getLayoutId's resource; this class then binds that child to reach the
 * tab strip and the pager.
 */
package com.brariro.android.ui.utils.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.brariro.android.databinding.TabStripViewPagerEmptySupportBinding;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.base.BaseViewPagerEmptySupportLayout;

public class TabStripViewPagerEmptySupportLayout extends BaseViewPagerEmptySupportLayout {

	/**
	 * Has no initializer on purpose: init assigns it during the super constructor, before this
	 * class's field initializers run, and an initializer would reset it.
	 */
	private TabStripViewPagerEmptySupportBinding binding;

	public TabStripViewPagerEmptySupportLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getLayoutId() {
		return R.layout.tab_strip_view_pager_empty_support;
	}

	@Override
	protected void init() {
		super.init();

		// Binds the layout that super.init() inflated as this view's first child.
		binding = TabStripViewPagerEmptySupportBinding.bind(getChildAt(0));
	}

	public void setCurrentItem(int position) {
		// The one-argument form always animates the page change.
		setCurrentItem(position, true);
	}

	public void setIndicatorColor(int indicatorColor) {
		// With the full underline off, only the indicator under the current tab is drawn, in the
		// given color.
		binding.pagerTabStrip.setDrawFullUnderline(false);
		binding.pagerTabStrip.setTabIndicatorColor(indicatorColor);
	}

	public void setCurrentItem(int position, boolean animate) {
		binding.pager.setCurrentItem(position, animate);
	}
}
