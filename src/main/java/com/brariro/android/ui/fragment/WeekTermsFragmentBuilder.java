package com.brariro.android.ui.fragment;

import com.brariro.android.entity.schedules.week.TabSport;

import java.util.List;

/**
 * Builder for WeekTermsFragment, in the form of the fragment argument builders. TabSport is not
 * parcelable, so the day's terms are not put into the arguments bundle: build() hands the list to
 * the fragment by reference.
 */
public final class WeekTermsFragmentBuilder
{
    private final List<TabSport> tabSportList;

    public WeekTermsFragmentBuilder(List<TabSport> tabSportList)
    {
        this.tabSportList = tabSportList;
    }

    public WeekTermsFragment build()
    {
        WeekTermsFragment fragment = new WeekTermsFragment();
        // The fragment holds this same list, not a copy. Later changes the caller makes to it show
        // in the fragment.
        fragment.tabSportList = tabSportList;

        return fragment;
    }
}
