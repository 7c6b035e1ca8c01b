package com.brariro.android.ui.adapter;

import android.content.Context;

import com.brariro.android.entity.membership.MembershipType;
import com.brariro.android.ui.adapter.base.BaseArrayAdapter;

/**
 * Spinner of the types of the selected membership; each row shows the type's title, the price is
 * shown by the form itself.
 */
public class MembershipTypesAdapter extends BaseArrayAdapter<MembershipType> {

    public MembershipTypesAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getItemTitle(int position) {
        // A null item at this position throws NullPointerException; the type's title is passed on
        // without a check.
        return getItem(position).title;
    }
}
