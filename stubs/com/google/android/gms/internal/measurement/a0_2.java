// Stand-in for the GMS Install Referrer service Binder proxy (IGetInstallReferrerService).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import k3.BinderProxy;

public final class a0_2 extends BinderProxy implements c0_2 {
    public a0_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
