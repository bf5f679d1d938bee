// Stand-in for DataStore's onUndeliveredElement lambda.
package p0;

public interface r_2 {
    void a(p_2 message, Throwable cause);
}
