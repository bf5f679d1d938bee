// Stand-in for GMS measurement UserAttributeParcel: a named user property with one value.
package v3;

public final class UserAttribute {
    public String name;
    // a Long, a Double or a String (null for any other value)
    final Object value;

    public UserAttribute(String name, Object value) {
        this.name = name;
        this.value = value instanceof Double || value instanceof Float ? ((Number) value).doubleValue()
                : value instanceof Number ? ((Number) value).longValue() : value instanceof String ? value : null;
    }

    public Object getValue() {
        return value;
    }
}
