package com.brariro.android.utils;

import rx.Subscription;

public class RxUtils {

    /**
     * Unsubscribes unless the subscription is missing or already cancelled; a CompositeSubscription
     * cancels everything it holds.
     */
    public static void cancelSubscription(Subscription subscription) {
        // A null subscription, or a second call, does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
