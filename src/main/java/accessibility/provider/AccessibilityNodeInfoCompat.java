package accessibility.provider;

import android.view.accessibility.AccessibilityNodeInfo;

// Wraps a platform node info; the providers hand out info.
public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo a) {
        this.info = a;
    }
}
