package accessibility.provider;

import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.provider.c_2;

/**
 * Adds findFocus, forwarded and unwrapped the same way as node creation.
 */
public class FindFocusNodeProvider extends DelegatingNodeProvider {
    protected FindFocusNodeProvider(f2.e_2 delegate) {
        super(delegate);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int i) {
        c_2 node = delegate.r(i);
        if (node == null) {
            return null;
        }
        return node.a;
    }
}
