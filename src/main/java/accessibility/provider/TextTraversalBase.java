package accessibility.provider;

/**
 * Declares nothing of its own; all behaviour comes from r3.AccessibilityDelegateCompat.
 */
public abstract class TextTraversalBase extends r3.AccessibilityDelegateCompat {}
