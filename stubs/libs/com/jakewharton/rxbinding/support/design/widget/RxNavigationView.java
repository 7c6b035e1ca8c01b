// Stand-in for rxbinding's support-design module (its served build is on the old support library):
// the NavigationView bindings the app uses, over material's NavigationView.
package com.jakewharton.rxbinding.support.design.widget;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import rx.Observable;

public final class RxNavigationView {

    private RxNavigationView() {
    }

    /**
     * The items selected in the view. An item already checked is emitted at once on subscribe.
     */
    public static Observable<MenuItem> itemSelections(NavigationView view) {
        // Unchecked null; rxbinding rejects it here.
        return Observable.create(new NavigationViewItemSelectionsOnSubscribe(view));
    }
}
