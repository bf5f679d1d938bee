// Stand-in for kotlinx Job.Key: the context key of a job.
package g2;

public final class JobKey {
    public static final JobKey INSTANCE = new JobKey();
}
