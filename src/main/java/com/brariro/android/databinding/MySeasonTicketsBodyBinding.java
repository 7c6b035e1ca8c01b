/*
 * Binds a season tickets screen body, rooted in a ConstraintLayout, to its bottom navigation bar,
 * buy button and ticket list container. bind finds the three children by id in that order and
 * returns a holder only if each one is found. Otherwise it throws a NullPointerException whose
 * message ends with the resource name of the first absent child.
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

public final class MySeasonTicketsBodyBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigation;
    public final MaterialButton buySeasonTicket;
    /**
     * Must be a RecyclerViewEmptySupportLayout or a subclass in the layout, because bind casts to
     * that type.
     */
    public final RecyclerViewEmptySupportLayout seasonTicketsView;


    private MySeasonTicketsBodyBinding(ConstraintLayout rootView,
                                       BottomNavigationView bottomNavigation,
                                       MaterialButton buySeasonTicket,
                                       RecyclerViewEmptySupportLayout seasonTicketsView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.buySeasonTicket = buySeasonTicket;
        this.seasonTicketsView = seasonTicketsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySeasonTicketsBodyBinding bind(@NonNull View rootView) {
        // Updated before each lookup. For example, a layout with every child except
        // season_tickets_view leaves this at R.id.season_tickets_view, which is the name the error
        // reports.
        int id;
        missingId:
        {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation != null) {
                id = R.id.buy_season_ticket;
                MaterialButton buySeasonTicket = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (buySeasonTicket != null) {
                    id = R.id.season_tickets_view;
                    RecyclerViewEmptySupportLayout seasonTicketsView =
                            (RecyclerViewEmptySupportLayout) ViewBindings.findChildViewById(rootView, id);
                    if (seasonTicketsView != null) {
                        // All three lookups succeeded; the root is cast to ConstraintLayout.
                        return new MySeasonTicketsBodyBinding((ConstraintLayout) rootView, bottomNavigation,
                                buySeasonTicket, seasonTicketsView);
                    }
                }
            }
        }
        // Single failure path for the three null checks above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
