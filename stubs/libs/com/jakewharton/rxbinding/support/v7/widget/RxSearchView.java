// Stand-in for rxbinding's support-v7-appcompat module (its served build is on the old support
// library): the SearchView bindings the app uses, over appcompat's SearchView.
package com.jakewharton.rxbinding.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import rx.Observable;

public final class RxSearchView {

    private RxSearchView() {
    }

    /** The query text of the view as it changes; the current query is emitted at once on subscribe. */
    public static Observable<CharSequence> queryTextChanges(SearchView view) {
        // Unchecked null; rxbinding rejects it.
        return Observable.create(new SearchViewQueryTextChangesOnSubscribe(view));
    }
}
