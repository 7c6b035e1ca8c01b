/*
 * Loader callbacks for SignInHubActivity. b creates a zbc over the set from GoogleApiClient.b().
 * When that loader finishes, a passes the activity's stored result code and data to setResult and
 * closes the activity.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

final class zbw implements LoaderManager.LoaderCallbacks {

    final SignInHubActivity a;

    @Override
    public final void a(Loader loader, Object obj) {
        this.a.setResult(SignInHubActivity.k(this.a), SignInHubActivity.l(this.a));
        this.a.finish();
    }

    @Override
    public final void c(Loader loader) {

    }

    @Override
    public final Loader b(int i, Bundle bundle) {
        return new zbc(this.a, GoogleApiClient.b());
    }

    zbw(SignInHubActivity signInHubActivity, zbv marker) {
        this.a = signInHubActivity;
    }
}
