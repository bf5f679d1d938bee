// Stand-in for Gson UnsafeAllocator over ObjectInputStream.newInstance.
package q6;

import java.lang.reflect.Method;

public class q extends app.messaging.UidResolver {
    final Method newInstance;

    public q(Method newInstance) {
        this.newInstance = newInstance;
    }

    public Object D(Class c) throws Exception {
        return newInstance.invoke(null, c, Object.class);
    }
}
