// Stand-in for rxbinding's support-design module (its served build is on the old support library):
// listens to a NavigationView's item selections until unsubscribed.
package com.jakewharton.rxbinding.support.design.widget;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class NavigationViewItemSelectionsOnSubscribe implements Observable.OnSubscribe<MenuItem> {

    final NavigationView view;

    NavigationViewItemSelectionsOnSubscribe(NavigationView view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super MenuItem> subscriber) {
        MainThreadSubscription.verifyMainThread();

        NavigationView.OnNavigationItemSelectedListener listener = item -> {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(item);
            }
            return true;
        };
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setNavigationItemSelectedListener(null);
            }
        });
        view.setNavigationItemSelectedListener(listener);

        // The current selection is the checked item, if any.
        Menu menu = view.getMenu();
        for (int i = 0, count = menu.size(); i < count; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isChecked()) {
                subscriber.onNext(item);
                break;
            }
        }
    }
}
