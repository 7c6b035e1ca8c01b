package com.brariro.android.ui.adapter;

import android.content.Context;

import com.brariro.android.entity.seasonTicket.SeasonTicketTypeEntity;
import com.brariro.android.ui.adapter.base.BaseArrayAdapter;

/**
 * Spinner of the season ticket types that can be bought; each row shows the type's name.
 */
public class SeasonTicketTypeAdapter extends BaseArrayAdapter<SeasonTicketTypeEntity> {

    public SeasonTicketTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getItemTitle(int position) {
        // A null item at this position throws NullPointerException; the type's name is passed on
        // without a check.
        return getItem(position).name;
    }
}
