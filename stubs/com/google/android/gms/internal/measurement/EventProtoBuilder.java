// Stand-in for the GMS measurement Event proto builder.
package com.google.android.gms.internal.measurement;

public final class EventProtoBuilder {
    public EventProto message = new EventProto();
    boolean built;

    // copy-on-write: a message handed out by build() is never changed afterwards
    public void copyOnWrite() {
        if (built) {
            EventProto m = new EventProto();
            m.timestamp = message.timestamp;
            m.params.addAll(message.params);
            message = m;
            built = false;
        }
    }

    public void addParam(EventParamProtoBuilder param) {
        copyOnWrite();
        message.params.add(param.message);
    }

    public EventProto build() {
        built = true;
        return message;
    }
}
