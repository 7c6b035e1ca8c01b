// Stand-in for rxbinding's support-v7-appcompat module (its served build is on the old support
// library): listens to a SearchView's query text until unsubscribed.
package com.jakewharton.rxbinding.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits the current query on subscribe, then each text change until unsubscribing clears the
 * listener; subscribe on the main thread.
 */
final class SearchViewQueryTextChangesOnSubscribe implements Observable.OnSubscribe<CharSequence> {

    final SearchView view;

    SearchViewQueryTextChangesOnSubscribe(SearchView view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber) {
        MainThreadSubscription.verifyMainThread();

        SearchView.OnQueryTextListener listener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(newText);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting is left to the view.
                return false;
            }
        };
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setOnQueryTextListener(null);
            }
        });
        view.setOnQueryTextListener(listener);

        subscriber.onNext(view.getQuery());
    }
}
