package accessibility.provider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accepts extra-data requests but leaves the given node info unchanged.
 */
public final class ExtraDataNodeProvider extends FindFocusNodeProvider {
    public ExtraDataNodeProvider(f2.AccessibilityNodeProviderCompat delegate) {
        super(delegate);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // throws when no delegate is set
        delegate.getClass();
    }
}
