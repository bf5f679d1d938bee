// Stand-in for the Crashlytics report's BinaryImage value.
package m5;

public final class j0_2 {
    public final long a;
    public final long b;
    public final String c;
    public final String d;

    public j0_2(long baseAddress, long size, String name, String uuid) {
        a = baseAddress;
        b = size;
        c = name;
        d = uuid;
    }
}
