// Stand-in for rxbinding's support-v4 module (its served build is on the old support library): the
// ViewPager bindings the app uses, over androidx's ViewPager.
package com.jakewharton.rxbinding.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import rx.Observable;

public final class RxViewPager {

    private RxViewPager() {
    }

    /** The positions of the pages selected in the view; the current page is emitted at once on subscribe. */
    public static Observable<Integer> pageSelections(ViewPager view) {
        // Unchecked null; rxbinding rejects it.
        return Observable.create(new ViewPagerPageSelectedOnSubscribe(view));
    }
}
