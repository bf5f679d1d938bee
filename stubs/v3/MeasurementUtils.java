// Stand-in for GMS measurement utils: parameter values and result bundles.
package v3;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.IBundleReceiver;

public final class MeasurementUtils {
    static final int MAX_PARAM_LENGTH = 100;

    public Object normalizeParamValue(Object value, String name) {
        if (value instanceof String) {
            String s = (String) value;
            return s.length() > MAX_PARAM_LENGTH ? s.substring(0, MAX_PARAM_LENGTH) : s;
        }
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Long || value instanceof Integer) return ((Number) value).longValue();
        return null;
    }

    public void putParam(Bundle bundle, String name, Object value) {
        ProtoHelper.put(bundle, name, value);
    }

    public void sendString(String value, IBundleReceiver receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        receiver.send(bundle);
    }
}
