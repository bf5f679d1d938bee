package accessibility.provider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import accessibility.provider.c_2;

/**
 * Forwards node creation, focus and actions to the delegate, unwrapping node.a.
 */
public abstract class DelegatingNodeProvider extends AccessibilityNodeProvider {
    public final f2.e_2 delegate;

    public DelegatingNodeProvider(f2.e_2 delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        c_2 node = delegate.q(i);
        // A null node from the delegate is passed on as null, meaning no such virtual view.
        if (node == null) {
            return null;
        }
        return node.a;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // throws when no delegate is set
        delegate.getClass();
        // Text search is not forwarded; callers always get null.
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // The delegate's result is returned as is.
        return delegate.z(i, i2, bundle);
    }
}
