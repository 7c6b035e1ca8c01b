package com.brariro.android.ui.adapter;

import android.content.Context;

import com.brariro.android.entity.specificTypes.SportEntity;
import com.brariro.android.ui.adapter.base.BaseArrayAdapter;

/**
 * Spinner of the sports a reservable form offers; each row shows the sport's name.
 */
public class SportsAdapter extends BaseArrayAdapter<SportEntity> {

    public SportsAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getItemTitle(int position) {
        // A null item at this position throws NullPointerException; the sport's name is passed on
        // without a check.
        return getItem(position).name;
    }
}
