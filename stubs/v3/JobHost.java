// Stand-in for GMS measurement job-service callback: the JobService that finishes an upload job.
package v3;

import android.app.job.JobParameters;

public interface JobHost {
    void finishJob(JobParameters params);
}
