/*
 * Supplies one DayTermsFragment per day-timeline entry. Each fragment is created with only its
 * position as an index, and page titles come from the names of the adapter's items.
 */
package com.brariro.android.ui.adapter.pager.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;
import com.brariro.android.ui.adapter.pager.fragment.base.BaseFragmentPagerAdapter;
import com.brariro.android.ui.fragment.DayTermsFragmentBuilder;

public class DayTermsFragmentPagerAdapter extends BaseFragmentPagerAdapter<DayTimelineObjectEntity> {

    public DayTermsFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Only the index is passed. DayTermsFragment looks up its entity in
        // DayTimelineSharedMemory by this index, so that timeline must line up with this adapter's
        // items.
        return new DayTermsFragmentBuilder(position).build();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page fragment is rebuilt when the data set changes, so stale timelines are not
        // kept.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            return getItems().get(position).name;
        } catch (Exception e) {
            // Any failure, such as a position beyond the items list, gives an empty title instead
            // of an exception.
            return "";
        }
    }
}
