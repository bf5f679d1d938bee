// Stand-in for Gson's fallback UnsafeAllocator: inherits the refusing newInstance.
package q6;

public class UnsupportedAllocator extends app.messaging.UidResolver {
}
