// Stand-in for AndroidX ArrayMap.
package n;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
}
