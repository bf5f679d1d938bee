// Stand-in for Gson UnsafeAllocator over ObjectStreamClass.newInstance.
package q6;

import java.lang.reflect.Method;

public class p_2 extends app.messaging.UidResolver {
    final int id;
    final Method newInstance;

    public p_2(int id, Method newInstance) {
        this.id = id;
        this.newInstance = newInstance;
    }

    public Object D(Class c) throws Exception {
        return newInstance.invoke(null, c, id);
    }
}
