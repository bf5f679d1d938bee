package accessibility.provider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import accessibility.provider.AccessibilityNodeInfoCompat;

/**
 * Forwards node creation, focus and actions to the delegate, unwrapping node.info.
 */
public abstract class DelegatingNodeProvider extends AccessibilityNodeProvider {
    public final f2.AccessibilityNodeProviderCompat delegate;

    public DelegatingNodeProvider(f2.AccessibilityNodeProviderCompat delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = delegate.createAccessibilityNodeInfo(virtualViewId);
        // A null node from the delegate is passed on as null, meaning no such virtual view.
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // throws when no delegate is set
        delegate.getClass();
        // Text search is not forwarded; callers always get null.
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The delegate's result is returned as is.
        return delegate.performAction(virtualViewId, action, arguments);
    }
}
