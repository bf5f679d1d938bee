// Stand-in for Gson's fallback UnsafeAllocator: inherits the refusing D.
package q6;

public class r_2 extends app.messaging.UidResolver {
}
