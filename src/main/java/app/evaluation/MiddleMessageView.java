/*
 * Centered message row that inflates the middle-message layout and finds its single text view.
 * Each bind shows the message content at a fixed 14sp size.
 */
package app.evaluation;

import android.app.Activity;
import android.widget.TextView;

import support.chat.sdk.model.ChatMessage;
import garrimex.faq.web.LocaleHelper;

public class MiddleMessageView extends MessageView {
	public TextView contentText;
	
	public MiddleMessageView(Activity activity, ChatMessage message) {
		super(activity, message, "garrimex_msg_middle");
	}

	@Override
	public void findViews() {
		contentText = (TextView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id",  "garrimex_msg_middle_text"));
	}

	@Override
	public void bindData() {
		contentText.setText(message.getContent());
        // 更改文字大小，在14sp
        contentText.setTextSize(14);
	}
}
