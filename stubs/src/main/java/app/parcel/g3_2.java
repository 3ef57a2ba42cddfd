// Stand-in for play-services-measurement's job-service callbacks (R8 name g3_2, zzmt): b(params) = the job finished.
package app.parcel;

import android.app.job.JobParameters;

public interface g3_2 {
    void b(JobParameters parameters);
}
