/*
 * Builds the account screen's tabs: deposit, which is always shown, plus membership, season ticket
 * and voucher, each only if the presenter reports its module as enabled. getCount counts the
 * enabled tabs. getItem and getPageTitle both go through tabAt to turn a pager position into a
 * fixed tab number, so hidden tabs leave no gaps. The module flags are read from the presenter on
 * every call, not cached.
 */
package com.brariro.android.ui.adapter.pager.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brariro.android.presenter.MyAccountPresenter;
import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.fragment.MyDepositFragmentBuilder;
import com.brariro.android.ui.fragment.MyMembershipFragmentBuilder;
import com.brariro.android.ui.fragment.MySeasonTicketFragmentBuilder;
import com.brariro.android.ui.fragment.MyVoucherFragmentBuilder;

import java.util.stream.Stream;

public class MyAccountPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private MyAccountPresenter myAccountPresenter;

    public MyAccountPagerAdapter(FragmentManager fragmentManager, Context context, MyAccountPresenter myAccountPresenter) {
        super(fragmentManager);
        this.context = context;
        this.myAccountPresenter = myAccountPresenter;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is first mapped to its tab, skipping disabled modules, so later tabs move
        // into earlier positions.
        switch (tabAt(position)) {
            case 0:
                return new MyDepositFragmentBuilder().build();
            case 1:
                return new MyMembershipFragmentBuilder().build();
            case 2:
                return new MySeasonTicketFragmentBuilder().build();
            case 3:
                return new MyVoucherFragmentBuilder().build();
            default:
                // This is reached when tabAt returns -1, that is, when the position is at or
                // beyond the number of enabled tabs.
                return null;
        }
    }

    @Override
    public int getCount() {
        // The leading true stands for the always-present deposit tab. With every module enabled
        // the count is 4; with only vouchers enabled it is 2.
        return (int) Stream.of(true, myAccountPresenter.isMembershipModuleEnabled(), myAccountPresenter.isVoucherModuleEnabled(), myAccountPresenter.isSeasonTicketModuleEnabled()).filter(value -> value).count();
    }

    /** Maps a pager position to its tab (0 deposit, 1 membership, 2 season ticket, 3 voucher). */
    private int tabAt(int position) {
        // The array order must follow the tab numbers used in the switches. Index 0 is true
        // because deposit has no module flag.
        boolean[] enabled = {true, myAccountPresenter.isMembershipModuleEnabled(), myAccountPresenter.isSeasonTicketModuleEnabled(), myAccountPresenter.isVoucherModuleEnabled()};
        for (int tab = 0; tab < enabled.length; tab++) {
            // Each enabled tab uses up one position, and disabled tabs are skipped without
            // decrementing because of the short-circuit. Example: flags {true, false, true, true}
            // with position 1. Tab 0 takes position 1 down to 0, tab 1 is skipped, and tab 2
            // matches, so the result is season ticket.
            if (enabled[tab] && position-- == 0) return tab;
        }
        return -1;
    }

    /** The rule of getCount's filter: a tab counts when its value is true. */
    public static boolean isTrue(Boolean value) {
        return value;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Must mirror getItem's tab order exactly, or titles will not match their pages.
        switch (tabAt(position)) {
            case 0:
                return context.getString(R.string.deposit_title);
            case 1:
                return context.getString(R.string.memberships_title);
            case 2:
                return context.getString(R.string.season_ticket_title);
            case 3:
                return context.getString(R.string.vouchers_title);
            default:
                return null;
        }
    }
}
