/*
 * Loader that counts the GoogleApiClient instances whose d(this) returns true. It then waits on a
 * semaphore for that many onComplete releases, at most five seconds, and returns null.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zbc extends AsyncTaskLoader implements SignInConnectionListener {
    private final Semaphore o = new Semaphore(0);
    private final Set p;

    @Override
    public final Object C() {
        Iterator<GoogleApiClient> iterator = p.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            if (iterator.next().d(this)) {
                i++;
            }
        }
        try {
            // With 3 counted clients it needs 3 releases; after a timeout it still returns null,
            // and with 0 it returns at once.
            o.tryAcquire(i, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Keeps the interrupt visible to callers up the stack.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    protected final void p() {
        // Draining drops permits left from an earlier run, so they cannot end the next wait early.
        o.drainPermits();
        h();
    }

    @Override
    public final void onComplete() {
        o.release();
    }

    public zbc(Context context, Set set) {
        super(context);
        p = set;
    }
}
