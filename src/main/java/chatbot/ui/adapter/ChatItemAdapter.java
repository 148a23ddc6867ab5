/*
 * Feeds a list of chat messages to a list view, building a new message view for each row from that
 * message's view type.
 */
package chatbot.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import app.evaluation.EvaluationView;
import app.evaluation.LeftMessageView;
import app.evaluation.MiddleMessageView;
import app.evaluation.RightMessageView;
import support.chat.sdk.model.ChatMessage;

public class ChatItemAdapter extends BaseAdapter {

    public ArrayList<ChatMessage> items;
    public Activity activity;

    public ChatItemAdapter(Activity activity, ArrayList<ChatMessage> items) {
        this.activity = activity;
        // The list is kept by reference, so changes made to it by the caller appear once the
        // adapter is notified.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The position is used as the id, so ids follow rows and not messages.
        return position;
    }

    /**
     * Every row reports disabled, so the list does not treat rows as clickable or selectable
     * entries; any tap handling must come from views inside the row.
     */
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage item = items.get(position);

        int viewType = item.getViewType();
        View rootView;

        // 10: evaluation, 1: left message, 0: right message, others: middle message
        if(10 == viewType) {
            rootView = new EvaluationView(activity, item).getRootView();
        }else if(1 == viewType) {
            rootView = new LeftMessageView(activity, item).getRootView();
        }else if(0 == viewType){
            rootView = new RightMessageView(activity, item).getRootView();
        }else{
            rootView = new MiddleMessageView(activity, item).getRootView();
        }
        return rootView;
    }

}
