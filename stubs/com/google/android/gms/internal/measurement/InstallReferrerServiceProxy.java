// Stand-in for the GMS Install Referrer service Binder proxy (IGetInstallReferrerService).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import k3.BinderProxy;

public final class InstallReferrerServiceProxy extends BinderProxy implements IGetInstallReferrerService {
    public InstallReferrerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
