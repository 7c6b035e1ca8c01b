/*
 * Proxy that sends sign-in requests across the binder. A0 and m each pack the callbacks binder and
 * the options into a parcel and send it as transaction 102 or 103.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zbs extends com.google.android.gms.internal.auth_api.zba {

    public final void A0(zbr callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = g();
        com.google.android.gms.internal.auth_api.zbc.d(parcel, callbacks);
        com.google.android.gms.internal.auth_api.zbc.c(parcel, googleSignInOptions);
        // A0 and m differ only in this code, which selects the service method; the replies arrive
        // through the callbacks object as zbq transactions.
        k(102, parcel);
    }

    public final void m(zbr callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = g();
        com.google.android.gms.internal.auth_api.zbc.d(parcel, callbacks);
        com.google.android.gms.internal.auth_api.zbc.c(parcel, googleSignInOptions);
        k(103, parcel);
    }

    zbs(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }
}
