/*
 * Binds a memberships screen body, rooted in a ConstraintLayout, to its bottom navigation bar, buy
 * button and membership list container. bind finds the three children by id in that order and
 * returns a holder only if all are present. Otherwise it throws a NullPointerException that
 * carries the resource name of the first one missing.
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

public final class MyMembershipBodyBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigation;
    public final MaterialButton buyMembership;
    /**
     * Must be a RecyclerViewEmptySupportLayout or a subclass, since bind casts the found view to
     * that type.
     */
    public final RecyclerViewEmptySupportLayout membershipsView;


    private MyMembershipBodyBinding(ConstraintLayout rootView,
                                    BottomNavigationView bottomNavigation,
                                    MaterialButton buyMembership,
                                    RecyclerViewEmptySupportLayout membershipsView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.buyMembership = buyMembership;
        this.membershipsView = membershipsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyMembershipBodyBinding bind(@NonNull View rootView) {
        // Tracks the current lookup. If bottom_navigation is found but buy_membership is not, the
        // chain stops with this set to R.id.buy_membership, and that is the name reported.
        int id;
        missingId:
        {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation != null) {
                id = R.id.buy_membership;
                MaterialButton buyMembership = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (buyMembership != null) {
                    id = R.id.memberships_view;
                    RecyclerViewEmptySupportLayout membershipsView =
                            (RecyclerViewEmptySupportLayout) ViewBindings.findChildViewById(rootView, id);
                    if (membershipsView != null) {
                        // Only reached when all three lookups succeeded.
                        return new MyMembershipBodyBinding((ConstraintLayout) rootView, bottomNavigation,
                                buyMembership, membershipsView);
                    }
                }
            }
        }
        // Shared failure path for every null lookup above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
