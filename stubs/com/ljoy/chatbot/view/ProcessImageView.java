// Stand-in for com.ljoy.chatbot.view.ProcessImageView (help-desk SDK, not served): an image with an
// upload progress (101 means done).
package com.ljoy.chatbot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ProcessImageView extends ImageView {
    public int progress;
    public String type;

    public ProcessImageView(Context context) {
        super(context);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress, String type) {
        this.progress = progress;
        this.type = type;
        postInvalidate();
    }
}
