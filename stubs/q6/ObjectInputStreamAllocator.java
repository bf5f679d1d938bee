// Stand-in for Gson UnsafeAllocator over ObjectInputStream.newInstance.
package q6;

import java.lang.reflect.Method;

public class ObjectInputStreamAllocator extends app.messaging.UidResolver {
    final Method newInstance;

    public ObjectInputStreamAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    public Object newInstance(Class c) throws Exception {
        return newInstance.invoke(null, c, Object.class);
    }
}
