// Stand-in for Gson's fallback UnsafeAllocator: inherits the refusing D.
package q6;

public class UnsupportedAllocator extends app.messaging.UidResolver {
}
