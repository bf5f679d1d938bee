// Stand-in for the GMS measurement EventParam proto message: name and one value.
package com.google.android.gms.internal.measurement;

public final class EventParamProto {
    public String name;
    public String stringValue;
    public Long longValue;
    public Double doubleValue;

    public static EventParamProtoBuilder newBuilder() {
        return new EventParamProtoBuilder();
    }
}
