// Stand-in for GMS LifecycleCallback: hooks for create (c), start (f), resume (d), stop (g); subclasses override.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void c(Bundle savedState) {
    }

    public void f() {
    }

    public void d() {
    }

    public void g() {
    }
}
