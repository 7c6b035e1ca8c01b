/*
 * Binder client for the sign-in service. The constructor builds its GoogleSignInOptions once, from
 * the supplied options or a fresh builder plus every scope in the client settings. m0 hands these
 * options to zbi and zbk for their service calls. When the service connects, s wraps the IBinder
 * as a zbs, while F and E supply the start action and the interface descriptor.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.auth_api.zbas;

public final class zbe extends GmsClient {

    private final GoogleSignInOptions I;

    @Override
    public final int h() {
        return 12451000;
    }

    public final GoogleSignInOptions m0() {
        return this.I;
    }

    @Override
    protected final IInterface s(IBinder iBinder) {
        zbs service;
        // A null binder yields a null service.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
            // queryLocalInterface returns an object only for a binder in this process; otherwise a
            // new zbs proxy sends each call across processes.
            service = (queryLocalInterface instanceof zbs) ? (zbs) queryLocalInterface : new zbs(iBinder);
        }
        return service;
    }

    @Override
    protected final String F() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    protected final String E() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    public zbe(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions signInOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, onConnectionFailedListener);
        GoogleSignInOptions.Builder signInOptionsBuilder;
        // Copying the given options keeps their settings; null falls back to an empty builder.
        if (signInOptions != null) {
            signInOptionsBuilder = new GoogleSignInOptions.Builder(signInOptions);
        } else {
            signInOptionsBuilder = new GoogleSignInOptions.Builder();
        }
        signInOptionsBuilder.f(zbas.a());
        if (!clientSettings.d().isEmpty()) {
            for (Scope scope : clientSettings.d()) {
                signInOptionsBuilder.e(scope);
            }
        }
        this.I = signInOptionsBuilder.a();
    }
}
