// Stand-in for GMS measurement UserAttributeParcel: a named user property with one value.
package v3;

public final class UserAttribute {
    public String name;
    public long timestamp;
    public Long longValue;
    public Double doubleValue;
    public String stringValue;

    public UserAttribute(String name, long timestamp, Object value) {
        this.name = name;
        this.timestamp = timestamp;
        if (value instanceof String) stringValue = (String) value;
        else if (value instanceof Double || value instanceof Float) doubleValue = ((Number) value).doubleValue();
        else if (value instanceof Number) longValue = ((Number) value).longValue();
    }

    public Object getValue() {
        return longValue != null ? longValue : doubleValue != null ? doubleValue : stringValue;
    }
}
