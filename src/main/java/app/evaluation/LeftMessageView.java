package app.evaluation;

import android.app.Activity;
import android.widget.TextView;

import support.chat.sdk.model.ChatMessage;
import garrimex.faq.web.LocaleHelper;
import garrimex.faq.web.ScreenUtil;

/**
 * Left-side chat bubble: a reply of the bot or of an agent, as text.
 */
public class LeftMessageView extends MessageView {
	public TextView contentText;

	public LeftMessageView(Activity activity, ChatMessage message) {
		super(activity, message, "garrimex_msg_left");
	}

	@Override
	public void findViews() {
		contentText = (TextView) rootView.findViewById(LocaleHelper.getResourceId(activity, "id", "garrimex_msg_left_content"));
	}

	@Override
	public void bindData() {
		// Same width rule as the right bubble.
		int margin = ScreenUtil.isLandscape(activity) ? 220 : 130;
		contentText.setMaxWidth(ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, margin));
		contentText.setText(message.getContent());
	}
}
