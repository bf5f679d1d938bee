// Stand-in for the GMS measurement Event proto message: timestamp and params.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class j2_2 {
    long timestamp;
    final List<n2_2> params = new ArrayList<>();

    public static i2_2 u() {
        return new i2_2();
    }

    public static void G(long timestamp, j2_2 message) {
        message.timestamp = timestamp;
    }

    // timestamp, count, then per param: name, type tag ('s', 'l', 'd') and value
    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(timestamp);
            out.writeInt(params.size());
            for (n2_2 p : params) {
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
