// Stand-in for play-services-measurement's job-service callbacks (zzmt): jobFinished(params).
package app.parcel;

import android.app.job.JobParameters;

public interface JobServiceCallbacks {
    void jobFinished(JobParameters parameters);
}
