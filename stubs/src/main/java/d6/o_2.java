// Stand-in for GMS Tasks' TaskExecutors.MAIN_THREAD (R8 name d6.o_2): runs each task on the main looper.
package d6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class o_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
