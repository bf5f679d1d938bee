package accessibility.provider;

import android.view.accessibility.AccessibilityNodeInfo;

// Wraps a platform node info; the providers hand out a.
public class c_2 {
    public final AccessibilityNodeInfo a;

    public c_2(AccessibilityNodeInfo a) {
        this.a = a;
    }
}
