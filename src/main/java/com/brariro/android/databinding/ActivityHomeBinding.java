/*
 * View binding for the home screen. Its root is a DrawerLayout holding three included layouts: the
 * home body, the navigation view and the home toolbar, each wrapped in its own binding. bind casts
 * the root first, then resolves the includes in order, binding each as soon as it is found. It
 * throws a NullPointerException naming the first missing ID. The root is exposed twice, as
 * rootView and as drawerLayout.
 */
package com.brariro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brariro.android.trinityclub.R;

public final class ActivityHomeBinding implements ViewBinding {

    private final DrawerLayout rootView;
    /**
     * The same object as rootView, because the layout's root view is the drawer itself.
     */
    public final DrawerLayout drawerLayout;
    public final HomeBodyBinding homeBody;
    public final NavigationViewBinding navigationView;
    public final ToolbarHomeBinding toolbarHome;

    private ActivityHomeBinding(DrawerLayout drawerLayout, DrawerLayout drawerLayout2, HomeBodyBinding homeBodyBinding, NavigationViewBinding navigationViewBinding, ToolbarHomeBinding toolbarHomeBinding) {
        this.rootView = drawerLayout;
        this.drawerLayout = drawerLayout2;
        this.homeBody = homeBodyBinding;
        this.navigationView = navigationViewBinding;
        this.toolbarHome = toolbarHomeBinding;
    }

    public static ActivityHomeBinding bind(View view) {
        // Cast before any lookup, so a root that is not a DrawerLayout fails with
        // ClassCastException even when all children exist.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int id = R.id.home_body;
        View homeBodyView = ViewBindings.findChildViewById(view, R.id.home_body);
        if (homeBodyView != null) {
            // The nested bind runs before the next lookup, so an exception from inside it
            // propagates before the navigation view is checked.
            HomeBodyBinding homeBodyBinding = HomeBodyBinding.bind(homeBodyView);
            int navigationViewId = R.id.navigation_view;
            View navigationViewView = ViewBindings.findChildViewById(view, R.id.navigation_view);
            if (navigationViewView != null) {
                NavigationViewBinding navigationViewBinding = NavigationViewBinding.bind(navigationViewView);
                int toolbarHomeId = R.id.toolbar_home;
                View toolbarHomeView = ViewBindings.findChildViewById(view, R.id.toolbar_home);
                if (toolbarHomeView != null) {
                    // The root is passed for both rootView and drawerLayout.
                    return new ActivityHomeBinding(drawerLayout, drawerLayout, homeBodyBinding, navigationViewBinding, ToolbarHomeBinding.bind(toolbarHomeView));
                }
                id = toolbarHomeId;
            } else {
                id = navigationViewId;
            }
        }
        // Example: if home_body and navigation_view are found but toolbar_home is missing, id is
        // R.id.toolbar_home. A missing navigation_view sets id in the else branch instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; the manual addView below requires a non-null viewGroup when z is
        // true.
        View viewInflate = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
