package u2db0.u2d4a.u2d4b.timer;

import java.util.Timer;
import java.util.TimerTask;

import garrimex.faq.web.StringUtils;

public class ResetTask extends TimerTask {
    public Timer timer;
    public String conversationId;

    /**
     * Task used whenever there is need to trigger a reset after a specified timeframe
     */
    public ResetTask(Timer timer, String conversationId) {
        this.timer = timer;
        this.conversationId = conversationId;
    }

    /**
     * Entrance
     */
    public void run() {
        // Cancelling first makes this run the last one on the timer. Timer.cancel called from
        // inside a task lets that task finish but runs nothing further.
        cancelTimer();

        //Actual processing
        if (!StringUtils.isEmpty(conversationId)) {
            ConversationHelper.markAnswered(conversationId);
        }
    }

    /**
     * Provide ability to force cancel the parent Timer
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulled so getTimer returns null after cancelling; a cancelled Timer cannot schedule
            // again.
            timer = null;
        }
        cancel();
    }

    /**
     * Provide the timer should you need to continue work with it
     */
    public Timer getTimer() {
        return timer;
    }
}
