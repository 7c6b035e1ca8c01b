/*
 * Lists reservables by icon and name, and passes each clicked item to subscribers of
 * getClickObservable. The full list set through setReservables is kept apart from the displayed
 * items, so a text filter can narrow what is shown and clearFilter can restore it. Filtering is
 * case-insensitive and also matches names with their accents removed.
 */
package com.brariro.android.ui.adapter;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.ActivityViewBinding;
import com.brariro.android.entity.base.Reservable;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.ActivityUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReservablesAdapter extends BaseRecyclerAdapter<Reservable, ReservablesAdapter.ViewHolder> implements Filterable {

    /**
     * Full unfiltered list: setReservables sets it, performFiltering searches it, and clearFilter
     * shows it again. performFiltering loops over it, so it must be set before filtering starts.
     */
    private List<Reservable> reservables;
    /**
     * Emits the item at the clicked holder's current adapter position.
     */
    private PublishSubject<Reservable> clickSubject = PublishSubject.create();
    private ItemFilter filter = new ItemFilter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_view;
    }

    @Override
    public ViewHolder getViewHolderInstance(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Reservable reservable = getItems().get(position);

        // With no icon the image is cleared, so a recycled holder does not show the previous
        // item's icon.
        if (reservable.getIcon() != null) {
            holder.binding.activityIcon.setImageDrawable(ActivityUtils.getDrawable(holder.itemView.getContext(), reservable.getIcon().id));
        } else {
            holder.binding.activityIcon.setImageDrawable(null);
        }

        holder.binding.activityName.setText(reservable.getName());

        RxView.clicks(holder.itemView)
                .filter(v -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                .subscribe(v -> clickSubject.onNext(getItems().get(holder.getAdapterPosition())));
    }

    public void setReservables(List<Reservable> reservableList) {
        reservables = reservableList;
        setItems(reservables);
    }

    public Observable<Reservable> getClickObservable() {
        return clickSubject.asObservable();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public void clearFilter() {
        setItems(reservables);
    }


    static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        private final ActivityViewBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = ActivityViewBinding.bind(itemView);
        }
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // An empty constraint is contained in every name, so it keeps all reservables.
            String filterString = constraint.toString().toLowerCase(Locale.getDefault());
            FilterResults results = new FilterResults();

            List<Reservable> filterList = new ArrayList<>();

            for (Reservable r : reservables) {

                String reservableName = r.getName().toLowerCase(Locale.getDefault());
                // Only the name has its accents removed, not the query: the name "Plavání" matches
                // the query "plavani" through the stripped copy, and matches "plavání" through the
                // original.
                String reservableNameWithoutDiacritics = StringUtils.stripAccents(reservableName);

                if (reservableName.contains(filterString) || reservableNameWithoutDiacritics.contains(filterString)) {
                    filterList.add(r);
                }
            }

            // Android's Filter runs performFiltering on a worker thread and then passes these
            // results to publishResults on the UI thread.
            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            setItems((List<Reservable>) results.values);
            notifyDataSetChanged();
        }
    }
}
