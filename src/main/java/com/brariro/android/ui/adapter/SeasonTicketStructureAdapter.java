/*
 * Shows a plain list of strings, one text view per row, with no click handling.
 */
package com.brariro.android.ui.adapter;

import android.view.View;

import com.brariro.android.databinding.SeasonTicketDetailItemBinding;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.adapter.base.BaseRecyclerAdapter;

public class SeasonTicketStructureAdapter extends BaseRecyclerAdapter<String, SeasonTicketStructureAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.season_ticket_detail_item;
    }

    @Override
    public ViewHolder getViewHolderInstance(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String entity = getItems().get(position);
        // The string is shown as it is, with no formatting.
        holder.binding.seasonTicketStructureName.setText(entity);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        private final SeasonTicketDetailItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = SeasonTicketDetailItemBinding.bind(itemView);
        }
    }
}
