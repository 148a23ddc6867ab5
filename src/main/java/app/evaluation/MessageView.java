/*
 * Base class for chat message rows. The constructor inflates the named layout into a new
 * LinearLayout and calls findViews. getRootView calls bindData on every call before returning that
 * same root.
 */
package app.evaluation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import support.chat.sdk.model.ChatMessage;
import garrimex.faq.web.LocaleHelper;

public abstract class MessageView{
	public Activity activity;
	public ChatMessage message;
	public LinearLayout rootView;
	
	public MessageView(Activity activity, ChatMessage message, String layoutName){
		this.activity = activity;
		this.message = message;
		int resId = LocaleHelper.getResourceId(activity, "layout", layoutName);
		rootView = new LinearLayout(activity);
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(inflater != null) {
			inflater.inflate(resId, rootView, true);
			// findViews runs inside this constructor, before any subclass constructor body or
			// field initializer, and it is skipped when no inflater is available.
			findViews();
		}
	}
	
	public LinearLayout getRootView() {
		bindData();
		return rootView;
	}
	
	public abstract void findViews();
	
	public abstract void bindData();
}
