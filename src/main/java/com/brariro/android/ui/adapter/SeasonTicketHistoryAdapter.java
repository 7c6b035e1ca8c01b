/*
 * Shows a season ticket's usage history, one row per entry with its title, formatted date and
 * value. Rows have no click handling: each bind only fills in text.
 */
package com.brariro.android.ui.adapter;

import android.view.View;

import com.brariro.android.databinding.SeasonTicketHistoryItemBinding;
import com.brariro.android.entity.myAccount.SeasonTicketUsageHistoryEntity;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;
import com.brariro.android.utils.format.DateFormatter;

public class SeasonTicketHistoryAdapter extends BaseRecyclerAdapter<SeasonTicketUsageHistoryEntity, SeasonTicketHistoryAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.season_ticket_history_item;
    }

    @Override
    public SeasonTicketHistoryAdapter.ViewHolder getViewHolderInstance(View view) {
        return new SeasonTicketHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeasonTicketHistoryAdapter.ViewHolder holder, int position) {
        SeasonTicketUsageHistoryEntity entity = getItems().get(position);

        holder.binding.historyItemNameValue.setText(entity.title);
        // The date's text depends only on DateFormatter, which gets no context or locale from
        // here.
        holder.binding.historyDateValue.setText(DateFormatter.format(entity.date));
        // The value is shown through String.valueOf with no sign or unit added, so 3 shows as "3".
        holder.binding.historyAmountValue.setText(String.valueOf(entity.value));
    }

    /**
     * Caches the row's binding so that binds do not look the views up again.
     */
    static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        private final SeasonTicketHistoryItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = SeasonTicketHistoryItemBinding.bind(itemView);
        }
    }
}
