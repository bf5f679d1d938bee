// Stand-in for AndroidX AccessibilityNodeProviderCompat: create, find focus and perform action; subclasses override.
package f2;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import accessibility.provider.AccessibilityNodeInfoCompat;
import accessibility.provider.ExtraDataNodeProvider;

public class AccessibilityNodeProviderCompat {
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focusType) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public AccessibilityNodeProvider getProvider() {
        return new ExtraDataNodeProvider(this);
    }
}
