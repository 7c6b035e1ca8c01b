package com.brariro.android.ui.utils.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.brariro.android.ui.utils.layout.base.BaseRecyclerViewEmptySupportLayout;

/**
 * A list that shows its empty view with title and subtitle while its adapter has no items.
 */
public class RecyclerViewEmptySupportLayout extends BaseRecyclerViewEmptySupportLayout {

	/**
	 * This two-argument constructor is the one the layout inflater calls for views declared in
	 * XML.
	 */
	public RecyclerViewEmptySupportLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
