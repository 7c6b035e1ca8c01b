package com.brariro.android.ui.adapter.pager.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brariro.android.entity.schedules.week.TabSport;
import com.brariro.android.ui.adapter.pager.fragment.base.BaseFragmentPagerAdapter;
import com.brariro.android.ui.fragment.WeekTermsFragmentBuilder;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/**
 * One page per day of the week schedule; each page is a WeekTermsFragment listing that day's
 * terms.
 */
public class WeekTermsFragmentPagerAdapter extends BaseFragmentPagerAdapter<List<TabSport>> {

    public WeekTermsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call from the list at this position, so getItems must
        // hold an entry for every page.
        return new WeekTermsFragmentBuilder(getItems().get(position)).build();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged,
        // so a new week never shows the terms of the previous one.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The schedule lists the days from Monday, so position 0 is Monday and position 6 Sunday.
        // A position past the week yields an empty title instead of crashing the tab strip.
        try {
            // DayOfWeek.of accepts only 1 to 7. Position 2 gives Wednesday, while position 7 asks
            // for 8, throws DateTimeException and is caught below.
            return DayOfWeek.of(position + 1).getDisplayName(TextStyle.FULL, Locale.getDefault());
        } catch (Exception e) {
            return "";
        }
    }
}
