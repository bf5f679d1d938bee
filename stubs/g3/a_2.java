// Stand-in for Preconditions.checkArgument, with (message, condition) order.
package g3;

public final class a_2 {
    public static void c(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
