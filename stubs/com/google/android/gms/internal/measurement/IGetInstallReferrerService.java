// Stand-in for the GMS Install Referrer service interface.
package com.google.android.gms.internal.measurement;

public interface IGetInstallReferrerService {
}
