// Stand-in for rxbinding's support-v4 module (its served build is on the old support library): listens
// to a ViewPager's page selections until unsubscribed.
package com.jakewharton.rxbinding.support.v4.view;

import androidx.viewpager.widget.ViewPager;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits the current page on subscribe, then each selected page until unsubscribing removes the
 * listener; call on the main thread.
 */
final class ViewPagerPageSelectedOnSubscribe implements Observable.OnSubscribe<Integer> {

    final ViewPager view;

    ViewPagerPageSelectedOnSubscribe(ViewPager view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        MainThreadSubscription.verifyMainThread();

        final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(position);
                }
            }
        };
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.removeOnPageChangeListener(listener);
            }
        });
        view.addOnPageChangeListener(listener);

        subscriber.onNext(view.getCurrentItem());
    }
}
