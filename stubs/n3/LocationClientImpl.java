// Stand-in for the GMS location client: one callback transport per listener key, and its service.
package n3;

import java.util.HashMap;

public class LocationClientImpl implements a3.AnyClient {
    public final HashMap<Object, Object> callbackTransports = new HashMap<>();
    final IGoogleLocationManagerService service;

    public LocationClientImpl(IGoogleLocationManagerService service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
