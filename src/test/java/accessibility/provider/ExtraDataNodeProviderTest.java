package accessibility.provider;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtraDataNodeProviderTest {
    @Test
    public void viewProviderReachesDelegate() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        f2.AccessibilityNodeProviderCompat delegate = new f2.AccessibilityNodeProviderCompat() {
            public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int id) { return id == AccessibilityNodeProvider.HOST_VIEW_ID ? new AccessibilityNodeInfoCompat(info) : null; }
            public AccessibilityNodeInfoCompat findFocus(int focus) { return new AccessibilityNodeInfoCompat(info); }
            public boolean performAction(int id, int action, Bundle args) { return id == 2 && action == 16; }
        };
        View view = new View(RuntimeEnvironment.getApplication()) {
            public AccessibilityNodeProvider getAccessibilityNodeProvider() { return delegate.getProvider(); }
        };
        assertSame(info, view.createAccessibilityNodeInfo());
        AccessibilityNodeProvider p = view.getAccessibilityNodeProvider();
        assertNull(p.createAccessibilityNodeInfo(3));
        assertSame(info, p.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertTrue(p.performAction(2, AccessibilityNodeInfo.ACTION_CLICK, null));
        String before = info.toString();
        p.addExtraDataToAccessibilityNodeInfo(2, info, "key", new Bundle());
        assertEquals(before, info.toString());
    }
}
