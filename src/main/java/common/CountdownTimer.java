package common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that, unlike android.os.CountDownTimer, can be paused and resumed.
 * onTick() runs at start and every interval while time is left; onFinish() runs once the time is up.
 */
public abstract class CountdownTimer {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private long endTime;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remaining = 0;
                onFinish();
                return;
            }
            onTick();
            if (running) {
                handler.postDelayed(this, Math.min(interval, left));
            }
        }
    };

    public CountdownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.remaining = millisInFuture;
    }

    public abstract void onTick();

    public abstract void onFinish();

    /** Starts the full time again. */
    public final synchronized void start() {
        remaining = millisInFuture;
        run();
    }

    /** Stops the countdown and keeps the time left for resume(). */
    public final synchronized void pause() {
        if (running) {
            remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
            running = false;
            handler.removeCallbacks(step);
        }
    }

    /** Goes on with the time left at pause(). */
    public final synchronized void resume() {
        if (!running && remaining > 0) {
            run();
        }
    }

    /** Stops the countdown; neither onTick() nor onFinish() runs any more. */
    public final synchronized void cancel() {
        running = false;
        handler.removeCallbacks(step);
    }

    /** Stops the countdown and sets the time left back to the full time. */
    public final synchronized void reset() {
        cancel();
        remaining = millisInFuture;
    }

    /** Stops the countdown and drops the time left, so resume() does nothing. */
    public final synchronized void dispose() {
        cancel();
        remaining = 0;
    }

    private void run() {
        running = true;
        endTime = SystemClock.elapsedRealtime() + remaining;
        handler.removeCallbacks(step);
        handler.post(step);
    }
}
