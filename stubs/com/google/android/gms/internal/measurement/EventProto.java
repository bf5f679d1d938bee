// Stand-in for the GMS measurement Event proto message: timestamp and params.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EventProto {
    long timestamp;
    final List<EventParamProto> params = new ArrayList<>();

    public static EventProtoBuilder newBuilder() {
        return new EventProtoBuilder();
    }

    public static void setTimestamp(long timestamp, EventProto message) {
        message.timestamp = timestamp;
    }

    // timestamp, count, then per param: name, type tag ('s', 'l', 'd') and value
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(timestamp);
            out.writeInt(params.size());
            for (EventParamProto p : params) {
                out.writeUTF(p.name);
                if (p.stringValue != null) {
                    out.writeByte('s');
                    out.writeUTF(p.stringValue);
                } else if (p.longValue != null) {
                    out.writeByte('l');
                    out.writeLong(p.longValue);
                } else {
                    out.writeByte('d');
                    out.writeDouble(p.doubleValue);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
