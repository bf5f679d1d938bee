// Stand-in for Preconditions.checkArgument, with (message, condition) order.
package g3;

public final class Preconditions {
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
