/*
 * A LinearLayout that inflates a title and a RecyclerView through view binding. It hides itself
 * entirely while its adapter has no items. setAdapter moves one data observer from the old adapter
 * to the new one and checks the count at once. Later full data-set notifications reach
 * handleDataSetChange through that observer.
 */
package com.brariro.android.ui.utils.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.RecyclerViewTitleSupportBinding;

public class RecyclerViewTitleSupportLayout extends LinearLayout {

	private RecyclerViewTitleSupportBinding binding;
	/**
	 * Only onChanged is overridden; the inherited range callbacks do nothing. Item insert or
	 * remove notifications therefore leave visibility as it was until notifyDataSetChanged is
	 * called.
	 */
	private RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
		@Override
		public void onChanged() {
			super.onChanged();
			handleDataSetChange();
		}
	};

	public RecyclerViewTitleSupportLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RecyclerViewTitleSupportLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init();
	}

	public RecyclerView.Adapter getAdapter() {
		return binding.recyclerView.getAdapter();
	}

	protected void handleDataSetChange() {
		RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();

		// With no adapter set, the current visibility is kept.
		if (adapter != null) {
			if (adapter.getItemCount() == 0) {
				setVisibility(GONE);
			} else {
				setVisibility(VISIBLE);
			}
		}
	}

	protected void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = RecyclerViewTitleSupportBinding.inflate(inflater, this, true);
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		RecyclerView.Adapter oldAdapter = binding.recyclerView.getAdapter();

		if (oldAdapter != null) {
			// Detaching from the old adapter stops its later changes from toggling this layout.
			oldAdapter.unregisterAdapterDataObserver(emptyObserver);
		}

		binding.recyclerView.setAdapter(adapter);

		if (adapter != null) {
			adapter.registerAdapterDataObserver(emptyObserver);
		}

		// Registering an observer does not fire onChanged, so visibility is checked here directly,
		// for example hiding the layout for a new adapter with 0 items.
		handleDataSetChange();
	}

	public void setLayoutManager(RecyclerView.LayoutManager layout) {
		binding.recyclerView.setLayoutManager(layout);
	}

	public void setTitle(String title) {
		binding.title.setText(title);

		// The title view is hidden for null or empty text, so no blank row takes up space above
		// the list.
		if (title == null || title.isEmpty()) {
			binding.title.setVisibility(GONE);
		} else {
			binding.title.setVisibility(VISIBLE);
		}
	}
}
