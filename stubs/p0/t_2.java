// Stand-in for DataStore's consumeMessage lambda.
package p0;

public interface t_2 {
    void a(p_2 message);
}
