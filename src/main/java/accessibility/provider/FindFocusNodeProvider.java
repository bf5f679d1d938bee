package accessibility.provider;

import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.provider.AccessibilityNodeInfoCompat;

/**
 * Adds findFocus, forwarded and unwrapped the same way as node creation.
 */
public class FindFocusNodeProvider extends DelegatingNodeProvider {
    protected FindFocusNodeProvider(f2.AccessibilityNodeProviderCompat delegate) {
        super(delegate);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat node = delegate.findFocus(focus);
        if (node == null) {
            return null;
        }
        return node.info;
    }
}
