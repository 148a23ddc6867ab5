/*
 * Animates a task's progress on a ProcessImageView by polling PathUtil.getTaskProgress for taskKey
 * and moving its own value toward that target. run repeats this every 100 to 199 ms until progress
 * reaches 100 or the thread is interrupted. On completion it loads the task result, stores it on
 * the task when non-empty, and clears the processing flag.
 */
package app.push.mqtt;

import android.text.TextUtils;

import com.ljoy.chatbot.view.ProcessImageView;

import java.util.Random;

import garrimex.faq.web.PathUtil;
import support.chat.sdk.model.ChatMessage;

public class ProgressSimulator implements Runnable {
    public ProcessImageView progressView;
    public Random random;
    public String taskKey;
    public String taskTitle;
    public int progress = 0;
    public ChatMessage task;

    public ProgressSimulator(ProcessImageView view, ChatMessage task) {
        this.progressView = view;
        this.task = task;
        this.taskKey = task.getTaskKey();
        this.taskTitle = task.getTaskTitle();
        this.random = new Random();
    }

    public void run() {
        // pauseBriefly restores the interrupt flag, so an interrupt during sleep ends this loop on
        // the next check.
        while (!Thread.currentThread().isInterrupted()) {
            updateProgress();

            if (progress >= 100) {
                String text = PathUtil.loadTaskResult(task.getTaskKey());
                if (!TextUtils.isEmpty(text)) {
                    task.setTaskKey(task.getTaskKey());
                    task.setTaskResult(text);
                }
                task.setProcessing(false);
                break;
            }

           pauseBriefly();
        }
    }

    public final void pauseBriefly() {
        try {
            // 100 + nextInt(100) gives a pause of 100 to 199 ms. The interrupt is re-raised so
            // run's loop condition can see it.
            Thread.sleep(100 + random.nextInt(100));
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    public final void updateProgress() {
        int targetProgress = PathUtil.getTaskProgress(taskKey);

        // If the reported target falls below the shown value, the shown value snaps down to it.
        if (progress > targetProgress) {
            progress = targetProgress;
            progressView.setProgress(progress, taskTitle);
        }

        if (targetProgress < 100 && progress < targetProgress) {
            // nextInt(50) * 0.1f adds 0.0 to 4.9, and the int cast truncates it, so each step adds
            // 0 to 4; for example, 37 gives 3.7, which adds 3. A step of 0 leaves the value
            // unchanged.
            progress = (int) (progress + random.nextInt(50) * 0.1f);
            if (progress > targetProgress)
                progress = targetProgress;

            progressView.setProgress(progress, taskTitle);
        } else if (targetProgress == 100) {
            if (progress >= 100) {
                // completed
            } else {
                // Each pass adds 10 to 14 and pauses, so going from any value to 100 takes at most
                // ten passes inside this single call.
                while (progress < 100) {
                    progress += (10 + random.nextInt(5));
                    if (progress > 100)
                        progress = 100;
                    progressView.setProgress(progress, taskTitle);
                    pauseBriefly();
                }
            }
        }

        if (progress >= 100) {
            // Once progress reaches 100, the view receives 101, one more than the last step value.
            progressView.setProgress(101, taskTitle);
        }
    }
}
