package app.support.sdk.core.task;

import android.content.Context;

import java.util.TimerTask;

import app.daltelio.startup.InitTask;

/** The repeated init that the init answer asks for (initPeriod). */
public class InitTimerTask extends TimerTask {
    public Context context;

    public InitTimerTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        new InitTask(context).run();
    }
}
