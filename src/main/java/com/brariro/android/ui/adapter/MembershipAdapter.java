package com.brariro.android.ui.adapter;

import android.content.Context;

import com.brariro.android.entity.membership.MembershipEntity;
import com.brariro.android.ui.adapter.base.BaseArrayAdapter;

/**
 * Spinner of the memberships that can be bought; each row shows the membership's title.
 */
public class MembershipAdapter extends BaseArrayAdapter<MembershipEntity> {

    public MembershipAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getItemTitle(int position) {
        // A null item at this position throws NullPointerException; the title itself is passed on
        // without a check.
        return getItem(position).title;
    }
}
