// Stand-in for GMS LifecycleCallback: hooks for create (c), start (f), resume (d), stop (g); subclasses override.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    // Last state reached (1 created .. 4 stopped) and the bundle it was created with.
    public int state;
    public Bundle created;

    public void c(Bundle savedState) {
        state = 1;
        created = savedState;
    }

    public void f() {
        state = 2;
    }

    public void d() {
        state = 3;
    }

    public void g() {
        state = 4;
    }
}
