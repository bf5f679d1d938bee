// Stand-in for AndroidX AccessibilityNodeProviderCompat: q create, r find focus, z perform action; subclasses override.
package f2;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import accessibility.provider.ExtraDataNodeProvider;
import accessibility.provider.c_2;

public class e_2 {
    public c_2 q(int virtualViewId) {
        return null;
    }

    public c_2 r(int focusType) {
        return null;
    }

    public boolean z(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public AccessibilityNodeProvider getProvider() {
        return new ExtraDataNodeProvider(this);
    }
}
