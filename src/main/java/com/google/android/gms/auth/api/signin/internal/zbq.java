/*
 * Incoming side of the sign-in callbacks binder interface. g unpacks each transaction and calls
 * the matching abstract callback; zbh implements y and zbj implements q0.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zbq extends com.google.android.gms.internal.auth_api.zbb implements zbr {

    @Override
    protected final boolean g(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 101, 102 and 103 map to u0, y and q0; any other code returns false, so the
        // transaction counts as unhandled.
        switch (i) {
            case 101:
                // Fields are read in the order the sender wrote them, account first and status
                // second.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) com.google.android.gms.internal.auth_api.zbc.a(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) com.google.android.gms.internal.auth_api.zbc.a(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.b(parcel);
                u0(googleSignInAccount, status);
                break;
            case 102:
                Status status2 = (Status) com.google.android.gms.internal.auth_api.zbc.a(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.b(parcel);
                y(status2);
                break;
            case 103:
                Status status3 = (Status) com.google.android.gms.internal.auth_api.zbc.a(parcel, Status.CREATOR);
                com.google.android.gms.internal.auth_api.zbc.b(parcel);
                q0(status3);
                break;
            default:
                return false;
        }
        // Reached only after a handled code, so the reply reports success before true is returned.
        parcel2.writeNoException();
        return true;
    }

    public zbq() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }
}
