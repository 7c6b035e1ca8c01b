/*
 * Operation run on a zbe client. It sends the client's sign-in options to the zbs service through
 * A0, with a zbh callback tied to this operation. c returns the given status itself as the Result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbi extends zbl {

    @Override
    protected final void l(Api.AnyClient anyClient) throws RemoteException {
        zbe gmsClient = (zbe) anyClient;
        ((zbs) gmsClient.D())
                .A0(new zbh(this), gmsClient.m0());
    }

    @Override
    protected final Result c(Status status) {
        return status;
    }

    zbi(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
