// Stand-in for com.ljoy.chatbot.ChatMainActivity, the chat screen of the help-desk SDK, which no
// registry serves. It keeps the conversation as a list shown with the part's own rows
// (ChatItemAdapter), and while open it keeps the chat connection up (HeartbeatTimer).
package com.ljoy.chatbot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.push.mqtt.MqttChatClient;
import chatbot.ui.adapter.ActivityTracker;
import chatbot.ui.adapter.ChatItemAdapter;
import support.chat.sdk.model.ChatMessage;
import u2db0.u2d4a.u2d4b.timer.HeartbeatTimer;
import u2db0.u2d4a.u2d4b.timer.ResetTask;

public class ChatMainActivity extends Activity {
    public RelativeLayout rl1, rl2, rl3;
    public ListView msgListView;
    public ImageView fullImage;
    public VideoView videoView;
    public ImageView loadVideoAnim;
    public ProgressBar loading;
    public ChatItemAdapter adapter;
    public ArrayList<ChatMessage> conversations = new ArrayList<ChatMessage>();
    public boolean bottomArenaShown = true;
    /** The last rating sent from the rating card: rating, suggestion ids, text. */
    public Object[] lastEvaluation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        rl1 = new RelativeLayout(this);
        msgListView = new ListView(this);
        rl1.addView(msgListView);
        rl2 = new RelativeLayout(this);
        fullImage = new ImageView(this);
        rl2.addView(fullImage);
        rl3 = new RelativeLayout(this);
        videoView = new VideoView(this);
        loadVideoAnim = new ImageView(this);
        rl3.addView(videoView);
        rl3.addView(loadVideoAnim);
        loading = new ProgressBar(this);
        rl2.setVisibility(View.GONE);
        rl3.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        root.addView(rl1);
        root.addView(rl2);
        root.addView(rl3);
        root.addView(loading);
        setContentView(root);
        adapter = new ChatItemAdapter(this, conversations);
        msgListView.setAdapter(adapter);
        ActivityTracker.setCurrentActivity(this);
        ActivityTracker.setChatActivity(this);
        MqttChatClient.getSharedClient().setLoggedIn();
        HeartbeatTimer.getInstance().start2();
    }

    @Override
    protected void onDestroy() {
        HeartbeatTimer.getInstance().stop();
        if (ActivityTracker.getChatActivity() == this) {
            ActivityTracker.setChatActivity(null);
        }
        super.onDestroy();
    }

    /** A row for the message in map ("msg", "imgFlag", "timeStamp", "msgStatus"). */
    public static ChatMessage toMessage(Map<String, String> map, int viewType, int sendStatus) {
        ChatMessage message = new ChatMessage();
        message.setViewType(viewType);
        message.setContent(map.get("msg"));
        message.setMsgType(map.get("imgFlag") == null ? "0" : map.get("imgFlag"));
        message.setTimeId(map.get("timeStamp"));
        message.setConversationId(map.get("timeStamp"));
        message.setTaskKey(map.get("timeStamp"));
        message.setSendStatus(map.get("msgStatus") == null ? sendStatus : Integer.parseInt(map.get("msgStatus")));
        return message;
    }

    public void addMessage(final ChatMessage message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                conversations.add(message);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public ArrayList<ChatMessage> getConversationDataList() {
        return conversations;
    }

    public void setConversationDataList(ArrayList<ChatMessage> list) {
        if (list != conversations) {
            conversations.clear();
            conversations.addAll(list);
        }
    }

    public void refreshConversationListView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** A reply of the bot or an agent. */
    public void refreshMsgListFromServr(Map<String, String> map, ArrayList<ChatMessage> tags) {
        addMessage(toMessage(map, 1, 0));
    }

    public void showConversationInList(String userName, String userIcon, Map<String, String> map, int viewType) {
        addMessage(toMessage(map, viewType, 0));
    }

    public void showMySelfConversationInList(String userName, String userIcon, Map<String, String> map, int viewType, int sendStatus, ResetTask resetTask) {
        ChatMessage message = toMessage(map, viewType, sendStatus);
        message.setResetTask(resetTask);
        addMessage(message);
    }

    public void showMsgInList(String conversationId, String conversationTag, Map<String, String> map, int viewType) {
        addMessage(toMessage(map, viewType, 0));
    }

    public void doSendConversationNetworkPingMsg(String imgFlag, String content, String timeStamp, int sendType) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("msg", content);
        map.put("imgFlag", imgFlag);
        map.put("timeStamp", timeStamp);
        addMessage(toMessage(map, 0, 0));
    }

    public boolean isShowingConversation() {
        return true;
    }

    public void sendEvaluation(int rating, String suggestionIds, String text) {
        lastEvaluation = new Object[]{rating, suggestionIds, text};
    }

    public void setBottomArena(boolean shown) {
        bottomArenaShown = shown;
    }

    public void showLoadingProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideLoadingProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.setVisibility(View.GONE);
            }
        });
    }
}
