// Stand-in for WorkManager Data.
package o1;

import java.io.*;
import java.util.*;

public class DataCodec {
    public final Map<String, Object> values = new HashMap<>();

    // ObjectOutputStream bytes: count, then key/value pairs; empty data for null or corrupt bytes
    public static DataCodec fromBytes(byte[] bytes) {
        DataCodec data = new DataCodec();
        if (bytes == null) {
            return data;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            for (int n = in.readInt(); n > 0; n--) {
                data.values.put(in.readUTF(), in.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            data.values.clear();
        }
        return data;
    }
}
