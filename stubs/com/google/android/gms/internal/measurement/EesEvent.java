// Stand-in for a GMS measurement EES event: name, timestamp and params.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class EesEvent {
    public String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public EesEvent(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    EesEvent copy() {
        return new EesEvent(name, timestamp, new HashMap<>(params));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EesEvent && ((EesEvent) o).name.equals(name) && ((EesEvent) o).timestamp == timestamp && ((EesEvent) o).params.equals(params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, timestamp, params);
    }
}
