// Stand-in for Gson UnsafeAllocator over sun.misc.Unsafe.allocateInstance.
package q6;

import java.lang.reflect.Method;

public class SunUnsafeAllocator extends app.messaging.UidResolver {
    final Method allocate;
    final Object unsafe;

    public SunUnsafeAllocator(Method allocate, Object unsafe) {
        this.allocate = allocate;
        this.unsafe = unsafe;
    }

    public Object newInstance(Class c) throws Exception {
        return allocate.invoke(unsafe, c);
    }
}
