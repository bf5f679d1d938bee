// Stand-in for AndroidX AccessibilityDelegateCompat: the empty base of the accessibility *Base classes.
package r3;

public abstract class AccessibilityDelegateCompat {
}
