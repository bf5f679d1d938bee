// Stand-in for the GMS measurement EventParam proto builder.
package com.google.android.gms.internal.measurement;

public final class EventParamProtoBuilder {
    public final EventParamProto message = new EventParamProto();

    public void setName(String name) {
        message.name = name;
    }
}
