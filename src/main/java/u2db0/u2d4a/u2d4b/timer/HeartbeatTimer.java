package u2db0.u2d4a.u2d4b.timer;

import java.util.Timer;
import java.util.TimerTask;

import com.support.sdk.core.AppContext;
import app.daltelio.startup.ChatRefreshRunnable;

/**
 * Periodically starts the chat refresh task on a new thread
 */
public class HeartbeatTimer extends Timer {
    public static HeartbeatTimer instance = null;
    public static TimerTask      task     = null;

    /**
     * Create an instance or retrieve it
     * there should only be one instance
     */
    public static HeartbeatTimer getInstance() {
        // Created on first call; stop() clears it, so the next call builds a new Timer.
        if (instance == null) {
            instance = new HeartbeatTimer();
        }
        return instance;
    }

    /**
     * Stop the running task
     */
    public void stop() {
        // Acts on the static instance and task, which need not be this object.
        AppContext.heartbeatRunning = false;
        if (instance != null) {
            // A cancelled Timer cannot schedule again, so the reference is dropped for start2 to
            // replace.
            instance.cancel();
            instance = null;
        }
        if (task != null) {
            // A cancelled TimerTask cannot be rescheduled either, so start2 must build a new one.
            task.cancel();
            task = null;
        }
    }

    /**
     * Start the task
     */
    public void start2() {
        // An existing task is reused. Scheduling one that is still scheduled throws
        // IllegalStateException, so call stop() before starting again.
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    ChatRefreshRunnable runnable = new ChatRefreshRunnable();
                    // Each tick runs the refresh on its own thread so the timer thread is not
                    // held. Refreshes can overlap if one outlasts the interval.
                    new Thread(runnable).start();
                }
            };
        }
        // The first run is immediate; for example, heartbeatInterval 30 gives a 30000 ms period.
        // An interval of 0 or less makes schedule throw IllegalArgumentException.
        if (instance == null) {
            instance = new HeartbeatTimer();
        }
        //interval is given in seconds
        instance.schedule(task, 0, AppContext.heartbeatInterval * 1000L);
    }
}
