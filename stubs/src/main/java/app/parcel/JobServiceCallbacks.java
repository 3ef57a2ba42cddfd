// Stand-in for play-services-measurement's job-service callbacks (R8 name JobServiceCallbacks, zzmt): b(params) = the job finished.
package app.parcel;

import android.app.job.JobParameters;

public interface JobServiceCallbacks {
    void b(JobParameters parameters);
}
