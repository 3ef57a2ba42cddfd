// Stand-in for play-services-cloud-messaging's executors: DIRECT_EXECUTOR runs a task at once on the calling
// thread.
package app.tasks;

import java.util.concurrent.Executor;

public final class CloudMessagingExecutors {
    private CloudMessagingExecutors() {
    }

    public static final Executor DIRECT_EXECUTOR = Runnable::run;
}
