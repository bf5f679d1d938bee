// Stand-in for the GMS measurement proto/Bundle conversion helper.
package v3;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.EventParamProtoBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProtoHelper {
    public void setParamValue(EventParamProtoBuilder builder, Object value) {
        if (value instanceof String) builder.message.stringValue = (String) value;
        else if (value instanceof Long) builder.message.longValue = (Long) value;
        else if (value instanceof Double) builder.message.doubleValue = (Double) value;
    }

    // nested values (bundles, arrays, lists) are kept only when asked
    public static HashMap bundleToMap(Bundle bundle, boolean keepNested) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (keepNested || !(value instanceof Bundle || value instanceof Object[] || value instanceof List)) map.put(key, value);
        }
        return map;
    }

    public static EventRecord toEventRecord(EesEvent event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : event.params.entrySet()) put(bundle, e.getKey(), e.getValue());
        return new EventRecord(event.name, new EventParams(bundle), "app", event.timestamp);
    }

    static void put(Bundle bundle, String name, Object value) {
        if (value instanceof Long) bundle.putLong(name, (Long) value);
        else if (value instanceof Double) bundle.putDouble(name, (Double) value);
        else if (value instanceof String) bundle.putString(name, (String) value);
        else if (value instanceof Bundle) bundle.putBundle(name, (Bundle) value);
    }
}
