// Stand-in for Gson UnsafeAllocator over ObjectStreamClass.newInstance.
package q6;

import java.lang.reflect.Method;

public class ObjectStreamClassAllocator extends app.messaging.UidResolver {
    final int id;
    final Method newInstance;

    public ObjectStreamClassAllocator(int id, Method newInstance) {
        this.id = id;
        this.newInstance = newInstance;
    }

    public Object newInstance(Class c) throws Exception {
        return newInstance.invoke(null, c, id);
    }
}
