/*
 * Shows season ticket offers, one row each: how many impulses the ticket starts with, its names
 * and its validity. Clicked entities are emitted through a PublishSubject, which callers observe
 * through getClickObservable.
 */
package com.brariro.android.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brariro.android.databinding.SeasonTicketStructureItemBinding;
import com.brariro.android.entity.seasonTicket.SeasonTicketDetailEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.format.SeasonTicketValidityFormatter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.Locale;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SeasonTicketAdapter extends BaseRecyclerAdapter<SeasonTicketDetailEntity, SeasonTicketAdapter.ViewHolder> {

    /**
     * A PublishSubject replays nothing, so subscribers only get clicks made after they subscribe.
     */
    private PublishSubject<SeasonTicketDetailEntity> clickSubject = PublishSubject.create();

    @Override
    public int getLayoutId() {
        return R.layout.season_ticket_structure_item;
    }

    @Override
    public ViewHolder getViewHolderInstance(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SeasonTicketDetailEntity entity = getItems().get(position);
        // The initial impulse count is printed with a trailing "x", so 10 shows as "10x", with
        // digits in the device's default locale.
        holder.binding.availabilityValue.setText(String.format(Locale.getDefault(),"%dx", entity.impulsesInitial));
        holder.binding.sportName.setText(entity.getNames());
        holder.binding.validityValue.setText(SeasonTicketValidityFormatter.resolveValidity(holder.itemView.getContext(), entity.validation));

        // The item is read at click time by the holder's current adapter position, so a row that
        // moved since it was bound still reports its present entity.
        RxView.clicks(holder.itemView)
                .filter(v -> holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                .subscribe(v -> clickSubject.onNext(getItems().get(holder.getAdapterPosition())));
    }

    public Observable<SeasonTicketDetailEntity> getClickObservable() {
        return clickSubject.asObservable();
    }

    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        private SeasonTicketStructureItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = SeasonTicketStructureItemBinding.bind(itemView);
        }
    }
}
