/*
 * Binds a deposit screen body, rooted in a ConstraintLayout, to its add-deposit button, bottom
 * navigation bar, history list container, balance and validity texts and a divider. bind looks the
 * seven children up in a fixed order and builds the holder only when every one exists. The first
 * absent id is turned into its resource name and thrown as a NullPointerException. The history
 * container is cast to RecyclerViewEmptySupportLayout, so the view under that id must be of that
 * class or a subclass.
 */
package com.brariro.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;
import com.brariro.android.ui.utils.layout.RecyclerViewEmptySupportLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public final class MyDepositBodyBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * All seven fields are assigned once from the successful lookups in bind, so none is null on a
     * built instance.
     */
    public final MaterialButton addDeposit;
    public final BottomNavigationView bottomNavigation;
    public final RecyclerViewEmptySupportLayout depositHistoryView;
    public final TextView depositLabel;
    public final TextView depositValue;
    /**
     * Held as a plain View, so a view of any type under this id is accepted.
     */
    public final View reservationScrollViewDivider;
    public final TextView validToValue;


    private MyDepositBodyBinding(ConstraintLayout rootView, MaterialButton addDeposit,
                                 BottomNavigationView bottomNavigation,
                                 RecyclerViewEmptySupportLayout depositHistoryView,
                                 TextView depositLabel, TextView depositValue,
                                 View reservationScrollViewDivider, TextView validToValue) {
        this.rootView = rootView;
        this.addDeposit = addDeposit;
        this.bottomNavigation = bottomNavigation;
        this.depositHistoryView = depositHistoryView;
        this.depositLabel = depositLabel;
        this.depositValue = depositValue;
        this.reservationScrollViewDivider = reservationScrollViewDivider;
        this.validToValue = validToValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDepositBodyBinding bind(@NonNull View rootView) {
        // Records the id being looked up; after a failed lookup it is the id reported in the
        // exception. For example, a layout that lacks deposit_value but has the four earlier views
        // reports deposit_value.
        int id;
        missingId:
        {
            id = R.id.add_deposit;
            MaterialButton addDeposit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (addDeposit != null) {
                id = R.id.bottom_navigation;
                BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
                if (bottomNavigation != null) {
                    id = R.id.deposit_history_view;
                    RecyclerViewEmptySupportLayout depositHistoryView =
                            (RecyclerViewEmptySupportLayout) ViewBindings.findChildViewById(rootView, id);
                    if (depositHistoryView != null) {
                        id = R.id.deposit_label;
                        TextView depositLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (depositLabel != null) {
                            id = R.id.deposit_value;
                            TextView depositValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (depositValue != null) {
                                id = R.id.reservation_scroll_view_divider;
                                // There is no cast here, unlike the other lookups, so this step
                                // can fail only by returning null.
                                View reservationScrollViewDivider = ViewBindings.findChildViewById(rootView, id);
                                if (reservationScrollViewDivider != null) {
                                    id = R.id.valid_to_value;
                                    TextView validToValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (validToValue != null) {
                                        // Built only after all seven lookups succeed; the root
                                        // cast needs a ConstraintLayout root.
                                        return new MyDepositBodyBinding((ConstraintLayout) rootView, addDeposit,
                                                bottomNavigation, depositHistoryView, depositLabel, depositValue,
                                                reservationScrollViewDivider, validToValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; getResourceName gives the readable name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
