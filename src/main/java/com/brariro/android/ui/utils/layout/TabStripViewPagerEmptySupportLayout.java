package com.brariro.android.ui.utils.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.brariro.android.databinding.TabStripViewPagerEmptySupportBinding;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.base.BaseViewPagerEmptySupportLayout;

/**
 * Variant that adds a tab strip above the pager.
 */
public class TabStripViewPagerEmptySupportLayout extends BaseViewPagerEmptySupportLayout {

	private TabStripViewPagerEmptySupportBinding binding;

	/**
	 * Calls init() again after super already ran it, so init() runs twice and the final binding
	 * comes from the second inflation.
	 */
	public TabStripViewPagerEmptySupportLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	@Override
	public int getLayoutId() {
		return R.layout.tab_strip_view_pager_empty_support;
	}

	@Override
	protected void init() {
		super.init();

		binding =
				TabStripViewPagerEmptySupportBinding.inflate(LayoutInflater.from(getContext()), this, true);
	}

	public void setCurrentItem(int position) {
		setCurrentItem(position, true);
	}

	/**
	 * The full underline is turned off so only the indicator under the current tab is coloured.
	 */
	public void setIndicatorColor(int indicatorColor) {
		binding.pagerTabStrip.setDrawFullUnderline(false);
		binding.pagerTabStrip.setTabIndicatorColor(indicatorColor);
	}

	public void setCurrentItem(int position, boolean animate) {
		binding.pager.setCurrentItem(position, animate);
	}
}
