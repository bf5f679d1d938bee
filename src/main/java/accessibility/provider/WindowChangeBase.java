package accessibility.provider;

/**
 * Declares nothing of its own; all behaviour comes from r3.b_2.
 */
public abstract class WindowChangeBase extends r3.b_2 {}
