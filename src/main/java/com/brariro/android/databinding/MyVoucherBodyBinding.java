/*
 * Binds a voucher screen body, rooted in a ConstraintLayout, to its bottom navigation bar,
 * buy-voucher button and voucher list container. bind looks up the three children in that order
 * and builds the holder once all exist. Otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package com.brariro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.RecyclerViewEmptySupportLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public final class MyVoucherBodyBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * All three fields are set once in the constructor and are non-null on any instance that bind
     * returns.
     */
    public final BottomNavigationView bottomNavigation;
    public final MaterialButton buyVoucher;
    public final RecyclerViewEmptySupportLayout vouchersView;


    private MyVoucherBodyBinding(ConstraintLayout rootView,
                                 BottomNavigationView bottomNavigation,
                                 MaterialButton buyVoucher,
                                 RecyclerViewEmptySupportLayout vouchersView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.buyVoucher = buyVoucher;
        this.vouchersView = vouchersView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyVoucherBodyBinding bind(@NonNull View rootView) {
        // Names the lookup under way, so the error path after the block reports the first null
        // result. For example, it reports R.id.bottom_navigation if the navigation bar is absent,
        // without trying the other two.
        int id;
        missingId:
        {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation != null) {
                id = R.id.buy_voucher;
                MaterialButton buyVoucher = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (buyVoucher != null) {
                    id = R.id.vouchers_view;
                    RecyclerViewEmptySupportLayout vouchersView =
                            (RecyclerViewEmptySupportLayout) ViewBindings.findChildViewById(rootView, id);
                    if (vouchersView != null) {
                        // The root cast happens only after every child lookup succeeded.
                        return new MyVoucherBodyBinding((ConstraintLayout) rootView, bottomNavigation,
                                buyVoucher, vouchersView);
                    }
                }
            }
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
