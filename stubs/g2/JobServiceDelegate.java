// Stand-in for the GMS measurement job-service helper: holds the JobService (a v3.JobHost) it serves.
package g2;

public final class JobServiceDelegate {
    public final Object host;

    public JobServiceDelegate(Object host) {
        this.host = host;
    }
}
