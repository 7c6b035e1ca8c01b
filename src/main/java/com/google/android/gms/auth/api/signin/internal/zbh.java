/*
 * Callback stub that passes the status it receives in y to the owning zbi operation through its f
 * method.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class zbh extends zba {

    final zbi d;

    @Override
    public final void y(Status status) throws RemoteException {
        this.d.f(status);
    }

    zbh(zbi operation) {
        this.d = operation;
    }
}
