/*
 * Service-side handler for two incoming calls. Each call first checks that the caller's UID
 * belongs to Google Play services and throws SecurityException otherwise.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.util.UidVerifier;

public final class zbt extends zbo {

    private final Context d;

    private final void k() {
        // Binder.getCallingUid gives the caller's UID only while an incoming binder call is being
        // handled.
        if (!UidVerifier.a(this.d, Binder.getCallingUid())) {
            throw new SecurityException("Calling UID " + Binder.getCallingUid() + " is not Google Play services.");
        }
    }

    @Override
    public final void U() {
        k();
        Storage storage = Storage.b(this.d);
        GoogleSignInAccount account = storage.c();
        // With no stored account the default options w are used; a stored account brings its saved
        // options instead.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.w;
        if (account != null) {
            googleSignInOptions = storage.d();
        }
        GoogleSignInClient client = GoogleSignIn.b(this.d, googleSignInOptions);
        // The stored account decides whether u or v runs on the client built from those options.
        if (account != null) {
            client.u();
        } else {
            client.v();
        }
    }

    @Override
    public final void z() {
        k();
        zbn.b(this.d).c();
    }

    public zbt(Context context) {
        this.d = context;
    }
}
