/*
 * A FrameLayout that stacks a RecyclerView and an empty-state view from one fixed layout resource
 * and shows one of them according to the adapter's item count. The constructor runs init, which
 * inflates the layout and fills the protected view fields for subclasses. An observer that
 * setAdapter moves between adapters calls handleDataSetChange on full data-set changes. The
 * remaining methods pass straight through to the RecyclerView.
 */
package com.brariro.android.ui.utils.layout.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.trinityclub.R;

public abstract class BaseRecyclerViewEmptySupportLayout extends FrameLayout {

	protected RecyclerView recyclerView;
	protected View emptyView;
	protected TextView emptyTitle;
	protected TextView emptySubtitle;
	/**
	 * Only onChanged is handled, so range notifications such as a single insert do not switch
	 * between the list and the empty view.
	 */
	private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
		@Override
		public void onChanged() {
			super.onChanged();
			handleDataSetChange();
		}
	};

	public BaseRecyclerViewEmptySupportLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseRecyclerViewEmptySupportLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// init runs inside the constructor, so a subclass override executes before that subclass's
		// own field initializers.
		init();
	}

	public void addItemAnimator(RecyclerView.ItemAnimator animator) {
		recyclerView.setItemAnimator(animator);
	}

	public void addItemDecoration(RecyclerView.ItemDecoration decor) {
		recyclerView.addItemDecoration(decor);
	}

	public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
		recyclerView.addOnScrollListener(listener);
	}

	public RecyclerView.Adapter getAdapter() {
		return recyclerView.getAdapter();
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	protected void handleDataSetChange() {
		RecyclerView.Adapter adapter = recyclerView.getAdapter();

		// Without an adapter, both views keep the visibility set in the layout XML.
		if (adapter != null) {
			if (adapter.getItemCount() == 0) {
				emptyView.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(GONE);
			} else {
				emptyView.setVisibility(View.GONE);
				recyclerView.setVisibility(VISIBLE);
			}
		}
	}

	protected void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Attaching to this view makes the inflated views children of this FrameLayout, so the
		// findViewById lookups below can find them.
		inflater.inflate(R.layout.recycler_view_empty_support, this, true);

		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		emptyView = findViewById(R.id.empty_view);
		emptyTitle = (TextView) findViewById(R.id.empty_title);
		emptySubtitle = (TextView) findViewById(R.id.empty_subtitle);
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		RecyclerView.Adapter oldAdapter = recyclerView.getAdapter();

		if (oldAdapter != null) {
			oldAdapter.unregisterAdapterDataObserver(emptyObserver);
		}

		// Unlike the title variant, no check runs here, so the empty view only appears after the
		// adapter first calls notifyDataSetChanged.
		recyclerView.setAdapter(adapter);

		if (adapter != null) {
			adapter.registerAdapterDataObserver(emptyObserver);
		}
	}

	public void setLayoutManager(RecyclerView.LayoutManager layout) {
		recyclerView.setLayoutManager(layout);
	}

	public void setSubtitle(String subtitle) {
		emptySubtitle.setText(subtitle);
	}

	public void setTitle(String title) {
		emptyTitle.setText(title);
	}

	/**
	 * Expects a color resource id, resolved with the RecyclerView's context; a raw ARGB value is
	 * not a valid id and will not resolve.
	 */
	public void setTitleColor(int colorRes) {
		int color = ContextCompat.getColor(recyclerView.getContext(), colorRes);
		emptyTitle.setTextColor(color);
	}
}
