// Stand-in for kotlinx Job.Key: the context key of a job.
package g2;

public final class e_2 {
    public static final e_2 u = new e_2();
}
