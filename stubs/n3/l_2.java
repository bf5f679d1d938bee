// Stand-in for the GMS location client: one callback transport per listener key, and its service.
package n3;

import java.util.HashMap;

public class l_2 implements a3.j_2 {
    public final HashMap<Object, Object> B = new HashMap<>();
    final e_2 service;

    public l_2(e_2 service) {
        this.service = service;
    }

    public Object p() {
        return service;
    }
}
