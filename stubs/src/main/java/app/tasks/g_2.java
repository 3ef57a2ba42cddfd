// Stand-in for play-services-cloud-messaging's executors (R8 name app.tasks.g_2): D runs a task at once on the
// calling thread.
package app.tasks;

import java.util.concurrent.Executor;

public final class g_2 {
    private g_2() {
    }

    public static final Executor D = Runnable::run;
}
