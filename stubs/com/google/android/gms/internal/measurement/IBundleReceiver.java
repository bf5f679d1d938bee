// Stand-in for GMS measurement IBundleReceiver: receives a result Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface IBundleReceiver {
    void send(Bundle result);
}
