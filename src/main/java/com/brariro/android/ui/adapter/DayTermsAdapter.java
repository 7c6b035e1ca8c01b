/*
 * Shows a day's timeline as a list that mixes hour rows and hour-detail rows, and acts as a
 * SectionIndexer so fast scrolling can jump by hour. Each item's hour type picks the row kind: 0
 * inflates term_view with an HourViewHolder, and 1 inflates term_detail_view with an
 * HourDetailViewHolder. Binding reads the device's 24-hour setting into hourFormat24, which
 * getSections later uses to build the hour labels and their start rows in mSectionPositions. Taps
 * on detail cards are published through clickSubject and exposed as an observable.
 */
package com.brariro.android.ui.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.TermDetailViewBinding;
import com.brariro.android.databinding.TermViewBinding;
import com.brariro.android.entity.schedules.day.DayTimeline;
import com.brariro.android.entity.schedules.day.DayTimelineHourDetailEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.TimeLineUtil;
import com.brariro.android.utils.format.TimeFormatter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class DayTermsAdapter extends BaseRecyclerAdapter<DayTimeline, DayTermsAdapter.ViewHolder> implements SectionIndexer {

	/**
	 * Adapter position of the first hour row for each section label, in list order; only
	 * getSections fills it.
	 */
	private List<Integer> mSectionPositions;
	/**
	 * Set on every bind from the system setting and read by getSections, so section labels follow
	 * the most recent bind and use the 12-hour form (false) before any row is bound.
	 */
	private boolean hourFormat24;

	public Observable<DayTimelineHourDetailEntity> getClickObservable() {
		return clickSubject.asObservable();
	}

	/**
	 * A PublishSubject, so subscribers receive only the taps that happen after they subscribe.
	 */
	private final PublishSubject<DayTimelineHourDetailEntity> clickSubject = PublishSubject.create();

	@Override
	public int getItemViewType(int position) {
		// The hour type doubles as the view type, so onCreateViewHolder and onBindViewHolder must
		// agree on the meaning of 0 and 1.
		return (getItems().get(position)).getHourType();
	}

	@Override
	public int getLayoutId() {
		return R.layout.term_view;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// The index must be below the number of labels returned by the last getSections call.
		return mSectionPositions.get(sectionIndex);
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the last section whose start position is at or before the given row.
		int section = 0;
		// Example: with start rows [0, 5, 12], row 7 passes i = 0 and i = 1 and stops at 12,
		// giving section 1; an empty list, or any row before the first start, gives 0.
		for (int i = 0; i < mSectionPositions.size() && mSectionPositions.get(i) <= position; i++) {
			section = i;
		}
		return section;
	}

	@Override
	public Object[] getSections() {
		// Rebuilt on every call, so getPositionForSection and getSectionForPosition depend on
		// getSections() having been called first, or mSectionPositions stays null.
		mSectionPositions = new ArrayList<>(26);
		List<String> sections = new ArrayList<>(26);
		// one section per distinct hour, pointing at the first hour row of that hour
		for (int i = 0, size = getItemCount(); i < size; i++) {
			// Only hour rows (type 0) open sections, so a detail row maps to the section of the
			// nearest hour row above it.
			if (getItems().get(i).getHourType() == 0) {
				String section = TimeFormatter.getHour(getItems().get(i).getStartTime(), hourFormat24, false);
				// Labels are compared as formatted text, so when two hour rows read the same hour,
				// for example rows 0 and 3, only position 0 is recorded.
				if (!sections.contains(section)) {
					sections.add(section);
					mSectionPositions.add(i);
				}
			}
		}
		return sections.toArray(new String[0]);
	}

	@Override
	public DayTermsAdapter.ViewHolder getViewHolderInstance(View view) {
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final DayTermsAdapter.ViewHolder holder, int position) {
		DayTimeline item = getItems().get(position);

		hourFormat24 = DateFormat.is24HourFormat(holder.itemView.getContext());
		switch (holder.getItemViewType()) {
			case 0:
				((HourViewHolder) holder).binding.term.setText(TimeFormatter.getHour(item.getStartTime(), hourFormat24));
				break;
			case 1:
				HourDetailViewHolder hourDetailViewHolder = (HourDetailViewHolder) holder;
				// The detail text is the hour, a colon, then the minute of the start time.
				hourDetailViewHolder.binding.termDetail.setText(TimeFormatter.getHour(item.getStartTime(), hourFormat24) + ":" + TimeFormatter.getMinute(item.getStartTime()));
				// Background, typeface style and text colour all come from TimeLineUtil for the
				// detail entity, so a type-1 item must be a DayTimelineHourDetailEntity or the
				// cast fails.
				hourDetailViewHolder.binding.card.setBackgroundColor(ContextCompat.getColor(hourDetailViewHolder.binding.card.getContext(), TimeLineUtil.getHourDetailBackgroundColor((DayTimelineHourDetailEntity) item)));
				hourDetailViewHolder.binding.termDetail.setTypeface(hourDetailViewHolder.binding.termDetail.getTypeface(), TimeLineUtil.getHourDetailStyle((DayTimelineHourDetailEntity) item));
				hourDetailViewHolder.binding.termDetail.setTextColor(ContextCompat.getColor(hourDetailViewHolder.binding.card.getContext(), TimeLineUtil.getHourDetailTextColor((DayTimelineHourDetailEntity) item)));
				// The filter drops taps on a row that is being removed; the emitted item is
				// re-read at the holder's current position rather than taken from the item
				// captured at bind time.
				RxView.clicks(hourDetailViewHolder.binding.card)
						.filter(aVoid -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
						.subscribe(aVoid -> clickSubject.onNext((DayTimelineHourDetailEntity) getItems().get(holder.getAdapterPosition())));
		}
	}

	@Override
	public DayTermsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Only view types 0 and 1 get a holder.
		switch (viewType) {
			case 0:
				return new HourViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
			case 1:
				return new HourDetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.term_detail_view, parent, false));
		}
		return null;
	}

	class HourViewHolder extends ViewHolder {
		private final TermViewBinding binding;

		HourViewHolder(View itemView) {
			super(itemView);
			binding = TermViewBinding.bind(itemView);
		}
	}

	class HourDetailViewHolder extends ViewHolder {
		private final TermDetailViewBinding binding;

		public HourDetailViewHolder(View itemView) {
			super(itemView);
			binding = TermDetailViewBinding.bind(itemView);
		}
	}

	/**
	 * Common base, so the adapter's generic type covers both row holders.
	 */
	class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
		ViewHolder(View itemView) {
			super(itemView);
		}
	}
}
