/*
 * Callback stub that passes the status it receives in q0 to the owning zbk operation through its f
 * method.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class zbj extends zba {

    final zbk d;

    @Override
    public final void q0(Status status) throws RemoteException {
        this.d.f(status);
    }

    zbj(zbk operation) {
        this.d = operation;
    }
}
